/*
 * Callback that receives an ExplainScope together with the list of requested permission names.
 */
package app.permission.callback;

import androidx.annotation.NonNull;

import com.permissionx.guolindev.request.ExplainScope;

import java.util.List;

public interface PermissionGroupListener {
    void onPermissionGroup(@NonNull ExplainScope group, @NonNull List<String> requestList);
}
