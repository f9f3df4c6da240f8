/*
 * Callback that receives a ForwardScope together with the list of requested permission names.
 */
package app.permission.callback;

import androidx.annotation.NonNull;

import com.permissionx.guolindev.request.ForwardScope;

import java.util.List;

public interface PermissionSummaryListener {
    void onPermissionSummary(@NonNull ForwardScope summary, @NonNull List<String> requestList);
}
