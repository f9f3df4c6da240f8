/*
 * Renders the editable list of a course being created: each entry in the view model's item list
 * becomes a card or a rich-text editor inside one LazyColumn. CreateCourseEditList reads the list
 * from CreateCourseVM state and picks a composable for each CreateCourseItem subtype. It wires
 * removal, title edits and rich-text edits back to the view model. The cards share EditorContainer
 * for the 176dp rounded frame, EditorLeftImage for the square thumbnail and EditorRemoveBtn for
 * the corner close button. Rich-text entries round-trip through richTextToEditorValue and
 * applyEditorValueToRichText, so each edit yields a new CreateCourseItem.RichText that the view
 * model stores and feeds back in.
 */
package app.course.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.AbsoluteRoundedCornerShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compose.SSRGlideImage.loadImage
import app.compose.TextWidgets.SingleText
import com.airbnb.mvrx.compose.collectAsState
import com.pointlessapps.rt_editor.model.RichTextValue
import com.pointlessapps.rt_editor.ui.RichTextEditor
import com.pointlessapps.rt_editor.ui.defaultRichTextFieldStyle
import game.hero.data.entity.media.ImageLoadLevel
import app.createcourse.CreateCourseVM
import app.error.ApkUiUtils
import norvoto.NorvoToMapper
import app.ui.albumicon.AlbumIcon
import app.ui.local.LocalThemeColors
import app.ui.local.LocalSizeInfo
import com.pointlessapps.rt_editor.utils.RichTextValueSnapshot
import game.hero.data.entity.common.rich.NorvoTo
import game.hero.data.entity.common.rich.NorvoToInfo
import game.hero.data.entity.create.course.CreateCourseItem
import game.hero.data.entity.uload.UloadStatus

/**
 * Fills the column height left over by its siblings with the item list. Rows are keyed by itemId,
 * so a row keeps its remembered state when items before it are added or removed. Every remove
 * callback ignores any id the row passes to it and calls minusItem with the whole item.
 */
@Composable
fun ColumnScope.CreateCourseEditList(viewModel: CreateCourseVM) {
    // Holds the item list selected from the view model's state; reading its value inside the
    // content block picks up the latest list.
    val itemListState: State<List<CreateCourseItem>> = viewModel.collectAsState { it.itemList }
    // Remote images and videos are given UloadStatus.Success(100L), so they always show the
    // success label. Local images pass their own status, and local videos pass lowestStatus. A
    // RichText row is always enabled and is focusable only when its index equals the current
    // lastIndex, so only a trailing editor shows the hint and fills the viewport.
    val onCompositionBlock: LazyListScope.() -> Unit = {
        itemsIndexed(
            itemListState.extractItems(),
            key = { _, item -> item.itemId }
        ) { index, item ->
            when (item) {
                is CreateCourseItem.Apk -> ApkItem(item) { viewModel.minusItem(item) }
                is CreateCourseItem.Album -> AlbumItem(item) { viewModel.minusItem(item) }
                is CreateCourseItem.User -> UserItem(item) { viewModel.minusItem(item) }
                is CreateCourseItem.LocalImg ->
                    ImageItem(
                        label = item.itemId,
                        image = { item.uri },
                        imageName = { item.title },
                        onTextChange = { itemId, title -> viewModel.updateItemTitle(itemId, title) },
                        status = item.status,
                        removeItem = { viewModel.minusItem(item) }
                    )

                is CreateCourseItem.RemoteImg ->
                    ImageItem(
                        label = item.itemId,
                        image = { item.info.urlForLevel(ImageLoadLevel.Level1) },
                        imageName = { item.title },
                        onTextChange = { itemId, title -> viewModel.updateItemTitle(itemId, title) },
                        status = UloadStatus.Success(100L),
                        removeItem = { viewModel.minusItem(item) }
                    )

                is CreateCourseItem.LocalVideo ->
                    VideoItem(
                        label = item.itemId,
                        image = { item.thumbnailUri },
                        imageName = { item.title },
                        onTextChange = { itemId, title -> viewModel.updateItemTitle(itemId, title) },
                        status = item.lowestStatus,
                        removeItem = { viewModel.minusItem(item) }
                    )

                is CreateCourseItem.RemoteVideo ->
                    VideoItem(
                        label = item.itemId,
                        image = { item.info.coverInfo.urlForLevel(ImageLoadLevel.Level1) },
                        imageName = { item.title },
                        onTextChange = { itemId, title -> viewModel.updateItemTitle(itemId, title) },
                        status = UloadStatus.Success(100L),
                        removeItem = { viewModel.minusItem(item) }
                    )

                is CreateCourseItem.Posts -> {
                    PostsItem(
                        item = item,
                        remove = { viewModel.minusItem(item) }
                    )
                }

                is CreateCourseItem.RichText ->
                    InputItem(
                        enabled = { true },
                        focusable = { index == itemListState.value.lastIndex },
                        richText = item,
                        updateValue = { viewModel.updateRichText(it) }
                    )
            }
        }
    }
    // weight(1f) needs the ColumnScope receiver of this function; the list takes the space that
    // the parent column's fixed-size children leave.
    LazyColumn(
        modifier = Modifier.fillMaxWidth().weight(1f),
        content = onCompositionBlock
    )
}

/**
 * Reads the state's current list where it is called, which is inside the lazy content block rather
 * than the body of CreateCourseEditList.
 */
private fun State<List<CreateCourseItem>>.extractItems(): List<CreateCourseItem> = value

/**
 * Card frame shared by every non-text row: full parent width, horizontal padding from
 * LocalSizeInfo, a fixed 176dp height, 18dp rounded corners and the card background color. Padding
 * comes before clip and background, so the padding sits outside the card and the rounded
 * background covers only the inner area.
 */
@Composable
private fun LazyItemScope.EditorContainer(content: @Composable BoxScope.() -> Unit) {
    val createCoursePageStyle = LocalSizeInfo.current

    val colors = LocalThemeColors.current

    Box(
        modifier = run {
            var modifier: Modifier = Modifier
            modifier = modifier.fillParentMaxWidth()
            modifier = modifier.then(Modifier.padding(horizontal = createCoursePageStyle.horizontalPadding))
            // Thumbnails take their width from this height through aspectRatio, so changing it
            // also changes the width of the left image.
            modifier = modifier.then(Modifier.height(176.dp))
            modifier
        }
            .clip(RoundedCornerShape(18.dp))
            .background(color = colors.cardBackground),
        content = content
    )
}

/**
 * Square thumbnail sized from the row height. With matchHeightConstraintsFirst, aspectRatio makes
 * the width equal to the height, so a 176dp card gets a 176dp-wide image. The model is read
 * through image() on each composition and cropped to fill the square.
 */
@Composable
private fun EditorLeftImage(image: () -> Any?, content: @Composable BoxScope.() -> Unit = {}) {
    Box(modifier = Modifier.fillMaxHeight().aspectRatio(ratio = 1f, matchHeightConstraintsFirst = true)) {
        loadImage(
            model = image(),
            modifier = Modifier.fillMaxSize(),
            alignment = Alignment.Center,
            contentScale = ContentScale.Crop
        )

        // The overlay content is drawn after the image, so anything it adds sits on top of the
        // thumbnail.
        content()
    }
}

/**
 * Close button for a card: a 47dp square with only its bottom-left corner rounded. Callers align
 * it to the top of the row's end, so its top-right corner falls under the card's own 18dp rounded
 * clip. The clip comes before clickable, so the touch ripple stays inside the shape.
 */
@Composable
private fun EditorRemoveBtn(modifier: Modifier = Modifier, removeItem: () -> Unit) {
    val colors = LocalThemeColors.current

    Box(
        modifier = modifier.height(47.dp)
            .aspectRatio(ratio = 1f, matchHeightConstraintsFirst = true)
            .clip(
                shape = AbsoluteRoundedCornerShape(
                    bottomLeft = 18.dp
                )
            )
            .background(color = colors.maskColor.copy(alpha = 0.4f))
            .clickable(
                onClick = removeItem,
            ),
        contentAlignment = Alignment.Center
    ) {
        // The 21dp icon is tinted with the theme surface color so that it stands out on the
        // 40%-alpha mask background.
        Image(
            painter = painterResource(game.hero.ui.element.traditional.R.drawable.ic_create_course_clsoe),
            modifier = Modifier
                .width(width = 21.dp),
            colorFilter = ColorFilter.tint(color = colors.surface),
            contentDescription = ""
        )
    }
}

/**
 * Rich-text editor row whose enabled and focusable flags are lambdas, each read once per
 * composition. The editor value is built from the RichText item. Each edit is turned back into a
 * copy of that item and passed to updateValue, which the list wires to updateRichText.
 */
@Composable
private fun LazyItemScope.InputItem(
    enabled: () -> Boolean,
    focusable: () -> Boolean,
    richText: CreateCourseItem.RichText,
    updateValue: (richTextData: CreateCourseItem.RichText) -> Unit
) {
    // Keyed on the item instance. When the view model stores an edited copy and passes it back, a
    // new RichTextValue is built from it. As long as the same instance is passed, the remembered
    // value is reused.
    val editorValue = remember(richText) {
        richTextToEditorValue(
            richText
        )
    }

    val colors = LocalThemeColors.current
    val createCoursePageStyle = LocalSizeInfo.current

    val isItemEnabled = enabled()
    val isItemFocusable = focusable()
    // The placeholder text exists only for an editor that is both enabled and focusable; any other
    // editor gets an empty string and shows no hint.
    val hint = run {
        if (isItemEnabled && isItemFocusable) {
            stringResource(id = game.hero.ui.element.traditional.R.string.string_common_create_posts_hint)
        } else {
            ""
        }
    }

    val defaultStyle = defaultRichTextFieldStyle()
    val placeholderStyle = defaultStyle.copy(
        placeholder = hint,
        textStyle = TextStyle(fontSize = 46.sp),
        textColor = colors.textColor,
        placeholderColor = colors.textSecondary
    )

    // Five lines are used only for a focusable editor that is not enabled; every other combination
    // gets one line. The list always passes enabled as true, so its editors use one line.
    val minLines = remember(isItemEnabled, isItemFocusable) {
        if (!isItemEnabled && isItemFocusable) {
            5
        } else {
            1
        }
    }

    RichTextEditor(
        value = editorValue,
        onValueChange = {
            updateValue(applyEditorValueToRichText(it, richText))
        },
        modifier = run {
            // Worked cases from the list, where enabled is always true. The last item fills the
            // parent's full size and gets 34dp top and 28dp bottom padding. Any earlier item fills
            // only the width and gets 34dp top padding with no bottom padding.
            var modifier: Modifier = Modifier.fillParentMaxSize().takeIf { isItemEnabled && isItemFocusable } ?: Modifier.fillParentMaxWidth()
            modifier = modifier.then(Modifier.padding(horizontal = createCoursePageStyle.horizontalPadding))
            modifier = modifier.then(Modifier.padding(top = 34.dp).takeIf { isItemEnabled } ?: Modifier)
            modifier = modifier.then(Modifier.padding(bottom = 28.dp).takeIf { isItemFocusable } ?: Modifier)
            modifier
        },
        minLines = minLines,
        textFieldStyle = placeholderStyle
    )
}

/**
 * Card for an app: its icon, the bold label, and a count line that ApkUiUtils builds from
 * playerCount and reserveCount. The remove button calls updateName with apk.apkId; the list's
 * lambda ignores that argument and removes the item.
 */
@Composable
private fun LazyItemScope.ApkItem(apk: CreateCourseItem.Apk, updateName: (String) -> Unit) {
    val colors = LocalThemeColors.current

    EditorContainer {
        Row(modifier = Modifier.fillMaxSize(), verticalAlignment = Alignment.CenterVertically) {
            EditorLeftImage(image = { apk.iconUrl })

            Spacer(modifier = Modifier.width(width = 24.dp))

            // Weighted children are measured after the fixed ones, so the text column gets only
            // the width left between the image, the spacers and the button. Long text therefore
            // cannot push the button out of the card.
            Column(modifier = Modifier.weight(weight = 1f)) {
                SingleText(
                    text = apk.label,
                    textColor = colors.textColor,
                    fontSize = 40.sp,
                    fontWeight = FontWeight.Bold
                )

                Spacer(modifier = Modifier.height(height = 18.dp))

                SingleText(
                    text = ApkUiUtils.getPlayOrReserveCountStr(
                        apk.playerCount,
                        apk.reserveCount
                    ),
                    textColor = colors.textSecondary,
                    fontSize = 32.sp
                )
            }

            Spacer(modifier = Modifier.width(width = 24.dp))

            EditorRemoveBtn(
                modifier = Modifier.align(alignment = Alignment.Top),
                removeItem = { updateName(apk.apkId) }
            )
        }
    }
}

/**
 * Card for an album: AlbumIcon fills the row height using iconList and apkCount. A desc that is
 * blank, including one that is only whitespace, is replaced by the blank-description string.
 */
@Composable
private fun LazyItemScope.AlbumItem(album: CreateCourseItem.Album, removeItem: () -> Unit) {
    val colors = LocalThemeColors.current

    EditorContainer {
        Row(modifier = Modifier.fillMaxSize(), verticalAlignment = Alignment.CenterVertically) {
            AlbumIcon(
                iconList = album.iconList,
                count = album.apkCount,
                padding = 11.dp,
                spacing = 8.dp,
                18.dp,
                modifier = Modifier.fillMaxHeight()
            )

            Spacer(modifier = Modifier.width(width = 24.dp))

            Column(modifier = Modifier.weight(weight = 1f)) {
                SingleText(
                    text = album.title,
                    textColor = colors.textColor,
                    fontSize = 40.sp,
                    fontWeight = FontWeight.Bold
                )

                Spacer(modifier = Modifier.height(height = 18.dp))

                SingleText(
                    text = album.desc.takeIf { it.isNotBlank() }
                        ?: stringResource(id = game.hero.ui.element.traditional.R.string.string_common_desc_blank),
                    textColor = colors.textSecondary,
                    fontSize = 32.sp
                )
            }

            Spacer(modifier = Modifier.width(width = 24.dp))

            EditorRemoveBtn(
                modifier = Modifier.align(alignment = Alignment.Top),
                removeItem = { removeItem() }
            )
        }
    }
}

/**
 * Card for a user: the avatar thumbnail, the bold nick and the signature. A blank signature falls
 * back to the blank-signature string.
 */
@Composable
private fun LazyItemScope.UserItem(user: CreateCourseItem.User, removeItem: () -> Unit) {
    val colors = LocalThemeColors.current

    EditorContainer {
        Row(modifier = Modifier.fillMaxSize(), verticalAlignment = Alignment.CenterVertically) {
            EditorLeftImage(image = { user.avatarUrl })

            Spacer(modifier = Modifier.width(width = 24.dp))

            Column(modifier = Modifier.weight(weight = 1f)) {
                SingleText(
                    text = user.nick,
                    textColor = colors.textColor,
                    fontSize = 40.sp,
                    fontWeight = FontWeight.Bold
                )

                Spacer(modifier = Modifier.height(height = 18.dp))

                SingleText(
                    text = user.signature.takeIf { it.isNotBlank() }
                        ?: stringResource(id = game.hero.ui.element.traditional.R.string.string_common_signature_blank),
                    textColor = colors.textSecondary,
                    fontSize = 32.sp
                )
            }

            Spacer(modifier = Modifier.width(width = 24.dp))

            EditorRemoveBtn(
                modifier = Modifier.align(alignment = Alignment.Top),
                removeItem = { removeItem() }
            )
        }
    }
}

/**
 * Card shared by images and videos: the thumbnail, a one-line name field and an upload status area
 * below it. The field's text always comes from imageName(). Edits go to onTextChange together with
 * label, which the list fills with the item id, so a typed character appears only after the
 * updated title comes back in imageName().
 */
@Composable
private fun LazyItemScope.ImageItem(
    label: String,
    image: () -> Any?,
    imageName: () -> String,
    imageHint: () -> Int = { game.hero.ui.element.traditional.R.string.string_create_course_image_hint },
    editorImage: @Composable BoxScope.() -> Unit = {},
    onTextChange: (label: String, value: String) -> Unit,
    status: UloadStatus,
    removeItem: () -> Unit
) {
    val colors = LocalThemeColors.current

    EditorContainer {
        Row(modifier = Modifier.fillMaxSize(), verticalAlignment = Alignment.CenterVertically) {
            EditorLeftImage(
                image = image,
                content = editorImage
            )

            Spacer(modifier = Modifier.width(width = 24.dp))

            Column(modifier = Modifier.weight(weight = 1f)) {
                // A remembered constant, so the field and its hint text use the same size.
                val editorFontSize = remember { 40.sp }

                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(89.dp)
                        .clip(RoundedCornerShape(14.dp))
                        .background(colors.surface)
                        .padding(all = 16.dp)
                ) {
                    BasicTextField(
                        value = imageName(),
                        onValueChange = { onTextChange(label, it) },
                        modifier = Modifier.fillMaxWidth(),
                        textStyle = TextStyle(
                            color = colors.textColor,
                            fontSize = editorFontSize,
                            fontWeight = FontWeight.Bold,
                        ),
                        maxLines = 1,
                        decorationBox = { innerTextField ->
                            // Shows the hint while the name is still empty
                            Box(contentAlignment = Alignment.CenterStart) {
                                innerTextField()

                                // The hint is drawn after innerTextField in the same start-aligned
                                // box, so it overlays the empty field.
                                if (imageName().isEmpty()) {
                                    Text(
                                        text = stringResource(id = imageHint()),
                                        fontSize = editorFontSize,
                                        color = Color(0x66ffffff),
                                        fontWeight = FontWeight.Bold,
                                    )
                                }
                            }
                        }
                    )
                }

                // Only the Working state counts as uploading. It gets 28dp of space above the
                // progress bar, and every other state gets 12dp above its label.
                val imageUploading = status is UloadStatus.Working

                if (imageUploading) Spacer(modifier = Modifier.height(height = 28.dp)) else Spacer(modifier = Modifier.height(height = 12.dp))

                // Fail shows the error label, Success shows the success label, and Paused and
                // Unknown show nothing. Any remaining state falls through to else, where only a
                // Working status draws the progress bar.
                when (status) {
                    is UloadStatus.Fail -> Text(
                        text = stringResource(id = game.hero.ui.element.traditional.R.string.string_common_uload_fail),
                        color = colors.errorColor,
                        fontSize = 28.sp
                    )

                    is UloadStatus.Paused -> Unit

                    is UloadStatus.Success -> Text(
                        text = stringResource(id = game.hero.ui.element.traditional.R.string.string_common_uload_success),
                        color = colors.successColor,
                        fontSize = 28.sp,
                        fontWeight = FontWeight.Bold
                    )

                    UloadStatus.Unknown -> Unit
                    else -> {
                        if (imageUploading) {
                            Box(
                                modifier = Modifier
                                    .height(height = 12.dp)
                                    .fillMaxWidth(),
                                contentAlignment = Alignment.TopStart
                            ) {
                                // The track is drawn in the placeholder color across the full
                                // width, and the next box paints the filled part over it.
                                Box(modifier = Modifier.fillMaxSize().background(colors.placeholder))
                                // fillMaxWidth reads status.progress as a fraction of the track
                                // width, so a progress of 0.25 fills a quarter of the track.
                                Box(
                                    modifier = Modifier
                                        .fillMaxHeight()
                                        .fillMaxWidth(status.progress)
                                        .background(colors.successColor)
                                )
                            }
                        } else {
                        }
                    }
                }
            }

            Spacer(modifier = Modifier.width(width = 24.dp))

            EditorRemoveBtn(
                modifier = Modifier.align(alignment = Alignment.Top),
                removeItem = { removeItem() }
            )
        }
    }
}

/**
 * Card for a post, with a leading 28dp spacer in place of a thumbnail. When the title is null or
 * blank, only the content is shown, in two lines and the secondary color. Otherwise the bold title
 * is shown above the content. The remove button passes postId to remove, and the list's lambda
 * ignores it.
 */
@Composable
private fun LazyItemScope.PostsItem(item: CreateCourseItem.Posts, remove: (String) -> Unit) {
    val colors = LocalThemeColors.current

    EditorContainer {
        Row(modifier = Modifier.fillMaxSize(), verticalAlignment = Alignment.CenterVertically) {
            Spacer(modifier = Modifier.width(width = 28.dp))

            Column(modifier = Modifier.weight(weight = 1f)) {
                val title = item.title
                if (title.isNullOrBlank()) {
                    SingleText(
                        text = item.content,
                        textColor = LocalThemeColors.current.textSecondary,
                        fontSize = 32.sp,
                        maxLines = 2
                    )
                } else {
                    SingleText(
                        text = title,
                        textColor = colors.textColor,
                        fontSize = 40.sp,
                        fontWeight = FontWeight.Bold
                    )
                    Spacer(modifier = Modifier.height(height = 18.dp))
                    SingleText(
                        text = item.content,
                        textColor = colors.textSecondary,
                        fontSize = 32.sp
                    )
                }
            }

            Spacer(modifier = Modifier.width(width = 24.dp))

            EditorRemoveBtn(
                modifier = Modifier.align(alignment = Alignment.Top),
                removeItem = { remove(item.postId) }
            )
        }
    }
}

/**
 * Video row with the same layout and callbacks as ImageItem. It differs only in using the video
 * hint string and an empty overlay on the thumbnail.
 */
@Composable
private fun LazyItemScope.VideoItem(
    label: String,
    image: () -> Any?,
    imageName: () -> String,
    onTextChange: (label: String, value: String) -> Unit,
    status: UloadStatus,
    removeItem: () -> Unit
) {
    ImageItem(
        label = label,
        image = image,
        imageName = imageName,
        imageHint = { game.hero.ui.element.traditional.R.string.string_create_course_video_hint },
        editorImage = {},
        onTextChange = onTextChange,
        status = status,
        removeItem = removeItem
    )
}

/**
 * Converts the stored text, spans and selection into the editor's value. Spans keep their start
 * and end offsets and are carried by style tag, so applyEditorValueToRichText can map them back
 * with NorvoTo.fromTag.
 */
private fun richTextToEditorValue(richText: CreateCourseItem.RichText): RichTextValue {
    val text = richText.input
    // The snapshot holds only one selection position, so it gets selectionStart here, and the full
    // start-to-end range is set on the built value afterward.
    val snapshot = RichTextValueSnapshot(
        text = text,
        spans = richText.styleList.map { RichTextValueSnapshot.RichTextValueSpanSnapshot(it.startPosition, it.endPosition, it.style.tag) },
        selectionPosition = richText.selectionStart
    )
    val editorValue = RichTextValue.fromSnapshot(snapshot, NorvoToMapper)
    // For example, with selectionStart 3 and selectionEnd 7, the snapshot puts the cursor at 3,
    // and this call sets the selection to cover 3 to 7. The call's result is not used; editorValue
    // itself is returned.
    editorValue.updatedValueAndStyles(editorValue.value.copy(selection = TextRange(richText.selectionStart, richText.selectionEnd)))
    return editorValue
}

/**
 * Takes the text and spans from the editor's last snapshot and the selection from its current
 * value. Each span tag is mapped back through NorvoTo.fromTag into a NorvoToInfo with the same
 * start and end. Every other field of the given item is kept by copy.
 */
private fun applyEditorValueToRichText(
    editorValue: RichTextValue,
    snapshot: CreateCourseItem.RichText
): CreateCourseItem.RichText {
    val contentSnapshot = editorValue.getLastSnapshot()
    return snapshot.copy(
        input = contentSnapshot.text,
        selectionStart = editorValue.value.selection.start,
        selectionEnd = editorValue.value.selection.end,
        styleList = contentSnapshot.spans.map { NorvoToInfo(it.start, it.end, NorvoTo.fromTag(it.tag)) }
    )
}
