/*
 * Lays out one reply card from a PostsReplyTopItem and turns every tap into a
 * PostsDetailActivity.Intent2 passed to action, so the composable keeps no state of its own.
 * Colors and sizes come from the theme locals. Everything under the author row is indented by
 * 112.dp, which is the avatar's 88.dp plus the 24.dp spacer, so it lines up with the name column.
 * The image, the apk card and the child-reply block appear only when their data is present.
 */
package app.ui.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.common2.TimeFormatter
import app.compose.AvatarImage
import app.compose.SSRGlideImage
import app.compose.TextWidgets.SingleText
import app.post.reply.PostsReplyTopItem
import app.ui.local.LocalThemeColors
import app.ui.local.LocalSizeInfo
import game.hero.data.entity.media.ImageLoadLevel
import game.hero.ui.element.compose.page.detail.posts.PostsDetailActivity
import game.hero.ui.element.traditional.R
import ui.modifier.clickableCustom

/**
 * One top-level reply of the post: author, floor and time, text, its image and apk, and the first
 * replies under it. A tap on the text answers this reply; the more button opens its actions.
 */
@Composable
internal fun PostsDetailReplyItem(item: PostsReplyTopItem, floor: Int, action: (PostsDetailActivity.Intent2) -> Unit) {
    val colors = LocalThemeColors.current
    val sizes = LocalSizeInfo.current
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = sizes.horizontalPadding, vertical = 24.dp),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // A tap on the avatar sends UserClickIntent with the author's userId.
            AvatarImage(item.authorInfo.avatarUrl, Modifier.size(88.dp)) {
                action(PostsDetailActivity.Intent2.UserClickIntent(item.authorInfo.userId))
            }
            Spacer(Modifier.width(24.dp))
            // weight(1f) gives the name column all the width left after the avatar and the more
            // button, which pushes the button to the end of the row.
            Column(Modifier.weight(1f)) {
                SingleText(item.authorInfo.nick, colors.textPrimary, 38.sp, fontWeight = FontWeight.SemiBold)
                // For floor 3 the line reads "#3" followed by two spaces and the formatted
                // createTime.
                SingleText("#$floor  " + TimeFormatter.formatTime(item.createTime), colors.textTertiary, 30.sp)
            }
            Text(
                text = "···",
                color = colors.textSecondary,
                fontSize = 40.sp,
                modifier = Modifier.clickableCustom { action(PostsDetailActivity.Intent2.ReplyMoreIntent(item)) },
            )
        }
        Text(
            text = item.content,
            color = colors.textColor,
            fontSize = 40.sp,
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 112.dp, top = 12.dp)
                .clickableCustom {
                    // This answers the top reply itself, so the child id and child author
                    // arguments are null, unlike the child taps below.
                    action(PostsDetailActivity.Intent2.ReplyIntent(item.id, item.authorInfo.nick, null, null))
                },
        )
        // Only the single image is shown, and the viewer intent gets a one-item list that holds
        // it.
        item.imageInfo?.let { image ->
            SSRGlideImage.loadOssImage(
                ossImageInfo = image,
                imageLoadLevel = ImageLoadLevel.Level2,
                modifier = Modifier
                    .padding(start = 112.dp, top = 12.dp)
                    .size(240.dp)
                    .clip(RoundedCornerShape(12.dp))
                    .clickableCustom { action(PostsDetailActivity.Intent2.ToImageDetailIntent(image, listOf(image))) },
                contentScale = ContentScale.Crop,
            )
        }
        // clip comes before background, so the rounded corners also cut the fill. The inner
        // padding comes after clickableCustom, so the padded area is part of the tap target.
        item.apkInfo?.let { apk ->
            Row(
                modifier = Modifier
                    .padding(start = 112.dp, top = 12.dp)
                    .clip(RoundedCornerShape(12.dp))
                    .background(colors.cardBackground)
                    .clickableCustom { action(PostsDetailActivity.Intent2.ToIxreRixIntent(apk.apkId.value)) }
                    .padding(16.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // RoundedCornerShape(20) is a percent of the size, so the 64.dp icon gets corners
                // of 12.8.dp.
                SSRGlideImage.loadImage(apk.iconUrl, Modifier.size(64.dp).clip(RoundedCornerShape(20)))
                Spacer(Modifier.width(16.dp))
                SingleText(apk.label, colors.textPrimary, 32.sp)
            }
        }
        // A null replyList counts as empty, so the whole child block is skipped.
        val children = item.replyList.orEmpty()
        if (children.isNotEmpty()) {
            Column(
                modifier = Modifier
                    .padding(start = 112.dp, top = 12.dp)
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(12.dp))
                    .background(colors.sectionBackground)
                    .padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // With a blank toUsername a line reads "Ann: hi"; otherwise it reads "Ann @Bob:
                // hi".
                children.forEach { child ->
                    val to = if (child.toUsername.isBlank()) "" else " @" + child.toUsername
                    Text(
                        text = child.authorNick + to + ": " + child.content,
                        color = colors.textColor,
                        fontSize = 34.sp,
                        modifier = Modifier.clickableCustom {
                            // The top reply's id is kept, and the child's id and author id are
                            // added, so the answer names the child's author instead of the top
                            // author.
                            action(PostsDetailActivity.Intent2.ReplyIntent(item.id, child.authorNick, child.id, child.authorId))
                        },
                    )
                }
                // The count line appears only when the server count is larger than the children
                // listed. For example, replyCount 5 with 2 children shows it, and 2 with 2 does
                // not. The line has no tap action.
                if (item.replyCount > children.size) {
                    Text(
                        text = stringResource(R.string.string_album_post_list_reply_count_format, item.replyCount.toString()),
                        color = colors.primary,
                        fontSize = 32.sp,
                    )
                }
            }
        }
        Spacer(Modifier.height(8.dp))
    }
}
