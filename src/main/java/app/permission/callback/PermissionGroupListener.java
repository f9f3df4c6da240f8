package app.permission.callback;

import androidx.annotation.NonNull;

import d7.PermissionGroup;

import java.util.List;

public interface PermissionGroupListener {
    /**
     * Group and request list are declared non-null for every call.
     */
    void onPermissionGroup(@NonNull PermissionGroup group, @NonNull List<String> requestList);
}
