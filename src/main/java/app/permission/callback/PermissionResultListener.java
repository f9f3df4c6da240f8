/*
 * Callback that reports whether all were granted, plus the permitted and denied lists.
 */
package app.permission.callback;

import androidx.annotation.NonNull;

import java.util.List;

public interface PermissionResultListener {
    void onPermissionResult(boolean isAllGranted, @NonNull List<String> permittedList, @NonNull List<String> deniedList);
}
