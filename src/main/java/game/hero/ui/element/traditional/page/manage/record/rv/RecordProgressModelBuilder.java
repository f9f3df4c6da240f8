/*
 * Chainable setters for a ManageRecordProgressModel. They mirror the completed-record builder but
 * offer no button click handler. The callbacks are typed with ManageRecordProgressModel and
 * RvItemManageRecordProgress, so listeners written for the completed row do not fit here.
 */
package game.hero.ui.element.traditional.page.manage.record.rv;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;

import app.download.InstallState;

import app.download5.DownloadGroupInfo;

public interface RecordProgressModelBuilder {
  RecordProgressModelBuilder setClick(
      OnModelClickListener<ManageRecordProgressModel, RvItemManageRecordProgress> click);

  RecordProgressModelBuilder setChecked(boolean checked);

  RecordProgressModelBuilder setOnUnboundListener(
      OnModelUnboundListener<ManageRecordProgressModel, RvItemManageRecordProgress> unboundListener);

  RecordProgressModelBuilder setOnBoundListener(
      OnModelBoundListener<ManageRecordProgressModel, RvItemManageRecordProgress> boundListener);

  RecordProgressModelBuilder setDloadGroupInfo(DownloadGroupInfo dloadGroupInfo);

  RecordProgressModelBuilder setKey(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  RecordProgressModelBuilder setEditMode(boolean editMode);

  RecordProgressModelBuilder setShowStatus(InstallState showStatus);
}
