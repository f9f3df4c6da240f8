package app.permission.callback;

import androidx.annotation.NonNull;

import d7.PermissionSummary;

import java.util.List;

public interface PermissionSummaryListener {
    /**
     * Both arguments are declared non-null, so implementations need no null checks.
     */
    void onPermissionSummary(@NonNull PermissionSummary summary, @NonNull List<String> requestList);
}
