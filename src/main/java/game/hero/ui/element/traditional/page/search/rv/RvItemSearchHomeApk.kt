/*
 * A search home row for one APK: icon, label, full region name and a capped player count.
 * setIsOfficial separately shows or removes the region group, so callers must call it for each
 * bind. A recycled row otherwise keeps the previous visibility.
 */
package game.hero.ui.element.traditional.page.search.rv

import android.content.Context
import android.view.View
import game.hero.data.entity.apk.SearchApkInfo
import game.hero.ui.element.traditional.base.item.BaseRvItemConstraintLayout
import game.hero.ui.element.traditional.databinding.RvItemSearchHomeApkBinding
import game.hero.ui.element.traditional.ext.loadUrl
import game.hero.ui.element.traditional.ext.setClickListener
import app.common2.AreaResources

class RvItemSearchHomeApk(context: Context): BaseRvItemConstraintLayout<RvItemSearchHomeApkBinding>(context) {

    private val binding = RvItemSearchHomeApkBinding.inflate(inflater, this)

    override val viewBinding: RvItemSearchHomeApkBinding
        get() = binding

    fun setClick(listener: View.OnClickListener?){
        setClickListener(listener)
    }

    fun setInfo(info: SearchApkInfo){

        binding.ivRvItemSearchHomeApkIcon.loadUrl(info.iconUrl)

        binding.tvRvItemSearchHomeApkLabel.text = info.label

        // The stored area value is mapped by AreaResources to its full display name.
        binding.tvRvItemSearchHomeApkArea.text = AreaResources.getFullName(info.area)

        // player
        binding.tvRvItemSearchHomeApkPlayer.text = if(info.playerCount > 999){
            "999+"
        }else{
            info.playerCount.toString()
        }

    }

    fun setIsOfficial(isOfficial: Boolean){
        // GONE, rather than INVISIBLE, removes the region group from layout, so the row takes no
        // space for it when the APK is not official.
        binding.groupRvItemSearchHomeApkArea.visibility = if(isOfficial){
            View.VISIBLE
        }else{
            View.GONE
        }
    }

}
