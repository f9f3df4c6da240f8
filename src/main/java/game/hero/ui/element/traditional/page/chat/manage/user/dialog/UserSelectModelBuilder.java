/*
 * Lists the chained setters a controller uses to fill a UserSelectModel: click listener, checked
 * flag, ids and info value, each returning the builder.
 */
package game.hero.ui.element.traditional.page.chat.manage.user.dialog;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.OnModelClickListener;

public interface UserSelectModelBuilder {
  UserSelectModelBuilder setClickListener(OnModelClickListener<UserSelectModel, RvItemDialogManageUserSelect> clickListener);

  UserSelectModelBuilder setChecked(boolean checked);

  UserSelectModelBuilder setIds(@Nullable Number... ids);

  UserSelectModelBuilder setInfo(int res);
}
