/*
 * Chainable setters a caller uses to fill a ManageRecordCompleteModel. They cover click handlers
 * for the row and its button, checked and edit-mode flags, bound and unbound listeners, a key for
 * the id, the download group and the install state. The click and lifecycle callbacks are typed to
 * ManageRecordCompleteModel and RvItemManageRecordComplete.
 */
package game.hero.ui.element.traditional.page.manage.record.rv;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;

import app.download.InstallState;

import app.download5.DownloadGroupInfo;

public interface RecordCompleteModelBuilder {
  RecordCompleteModelBuilder setClick(
      OnModelClickListener<ManageRecordCompleteModel, RvItemManageRecordComplete> click);

  RecordCompleteModelBuilder setChecked(boolean checked);

  RecordCompleteModelBuilder setOnUnboundListener(
      OnModelUnboundListener<ManageRecordCompleteModel, RvItemManageRecordComplete> unboundListener);

  RecordCompleteModelBuilder setBtnClick(
      OnModelClickListener<ManageRecordCompleteModel, RvItemManageRecordComplete> btnClick);

  RecordCompleteModelBuilder setOnBoundListener(
      OnModelBoundListener<ManageRecordCompleteModel, RvItemManageRecordComplete> boundListener);

  /**
   * Of these setters, only this one and setShowStatus supply values that the model's addTo
   * requires.
   */
  RecordCompleteModelBuilder setDloadGroupInfo(DownloadGroupInfo dloadGroupInfo);

  RecordCompleteModelBuilder setKey(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  RecordCompleteModelBuilder setEditMode(boolean editMode);

  RecordCompleteModelBuilder setShowStatus(InstallState showStatus);
}
