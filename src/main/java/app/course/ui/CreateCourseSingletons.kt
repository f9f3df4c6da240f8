/*
 * Holds fixed composable lambdas for a preview of the create-course screen's item list.
 * lazyColumnLambda fills the available space with a LazyColumn holding one item, and
 * lazyItemLambda supplies that item's content by calling the show*Item functions one after another
 * with hard-coded sample data. imageItemLambda draws a translucent overlay with a centered icon,
 * taking both colors from localImeInfo. The two box lambdas emit nothing.
 */
package app.course.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import app.ui.local.localImeInfo
import game.hero.data.entity.create.course.CreateCourseItem
import game.hero.data.entity.uload.UloadStatus
import game.hero.ui.element.traditional.R

/**
 * As vals of an object, each lambda is built once, when the object is first accessed, and every
 * reader then gets the same instance.
 */
internal object CreateCourseSingletons {
    /**
     * Empty BoxScope content. It can fill a slot that needs a Box-scoped lambda while drawing
     * nothing, and boxLambdaOne below does the same.
     */
    val boxLambdaTwo: @Composable BoxScope.() -> Unit = {
    }
    val boxLambdaOne: @Composable BoxScope.() -> Unit = {
    }

    /**
     * The overlay fills the incoming size and paints the background color at 40% opacity, so
     * anything drawn under it in the enclosing Box still shows through, dimmed.
     */
    val imageItemLambda: @Composable BoxScope.() -> Unit = {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(localImeInfo.current.backgroundColor().copy(alpha = 0.4f)),
            contentAlignment = Alignment.Center
        ) {
            // The empty contentDescription gives the icon no spoken label. The tint reads
            // localImeInfo.current at the same point in composition as the background, so both
            // colors come from the same provided value.
            Icon(
                painter = painterResource(id = R.drawable.ic_create_posts_video),
                contentDescription = "",
                tint = localImeInfo.current.iconTint()
            )
        }
    }

    /**
     * The column takes the full available size. Its whole content is one lazy item.
     */
    val lazyColumnLambda:@Composable () -> Unit = {
        LazyColumn(
            modifier = Modifier.fillMaxSize()
        ) {
            // Declaring lazyItemLambda after this property still works, because the property is
            // read only when this lambda runs during composition, after the object has been
            // initialized. Since everything goes into a single item(), all the sample rows compose
            // together as one unit rather than as separately composed lazy items.
            item(content = lazyItemLambda)
        }
    }

    // Sample items covering every item type and upload status.
    val lazyItemLambda: @Composable LazyItemScope.() -> Unit = {
        showImageItem(
            this,
            "1",
            { null },
            { "" },
            null, null,
            { _, _ -> },
            UloadStatus.Success(200L),
            { })
        showImageItem(
            this,
            "2",
            { null },
            { "title" },
            null, null,
            { _, _ -> },
            UloadStatus.Working(100, 200L),
            { })
        showImageItem(
            this,
            "3",
            { null },
            { "title" },
            null, null,
            { _, _ -> },
            UloadStatus.Fail(100, 200L),
            { })
        showVideoItem(
            this,
            "4",
            { null },
            { "" },
            { _, _ -> },
            UloadStatus.Fail(100, 200L),
            { })
        showApkItem(
            this,
            CreateCourseItem.Apk("", "", "游戏游戏", 100, 999, "apk1"),
            { })
        showApkItem(
            this,
            CreateCourseItem.Apk("", "", "游戏游戏", 100, 999, "apk2"),
            { })

        showUserItem(
            this,
            CreateCourseItem.User("", "", "昵称11223", "", ""),
            { }
        )
        showUserItem(
            this, CreateCourseItem.User(
                "", "",
                "昵称昵称昵称昵称昵称昵称昵称昵称昵称11223",
                "签名签名签名签名签名" +
                        "签名签名签名签名签名" +
                        "签名签名签名签名签名" +
                        "签名签名签名签名签名" +
                        "签名签名签名签名签名" +
                        "签名",
                ""
            ), { }
        )

        showPostsItem(this,
            CreateCourseItem.Posts(
                "", null,
                "内容" +
                        "内容" +
                        "内容" +
                        "内容" +
                        "内容" +
                        "内容" +
                        "内容" +
                        "内容" +
                        "内容" +
                        "内容" +
                        "内容" +
                        "内容" +
                        "内容" +
                        "内容" +
                        "内容" +
                        "内容" +
                        "内容" +
                        "内容" +
                        "内容" +
                        "内容" +
                        "内容" +
                        "内容" +
                        "内容" +
                        "内容" +
                        "内容"
                , 0, 0, ""
            ), { }
        )

        showPostsItem(this,
            CreateCourseItem.Posts(
                "", "标题标题标题标题标题标题标题" +
                        "标题标题标题标题标题标题标题标题",

                "内容" +
                        "内容" +
                        "内容" +
                        "内容" +
                        "内容" +
                        "内容" +
                        "内容" +
                        "内容" +
                        "内容" +
                        "内容" +
                        "内容" +
                        "内容" +
                        "内容" +
                        "内容" +
                        "内容" +
                        "内容" +
                        "内容" +
                        "内容" +
                        "内容" +
                        "内容" +
                        "内容" +
                        "内容" +
                        "内容" +
                        "内容" +
                        "内容",
                0, 0, ""
            ), { }
        )
        showAlbumItem(this,
            CreateCourseItem.Album(
                "10254", listOf(), 12,
                "标题标题标题标题标题标题标题" +
                        "标题标题标题标题标题标题标题标题",
                ""
            ), { }
        )
    }
}
