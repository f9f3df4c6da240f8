// Stand-in for RichTextEditor (com.pointlessapps.rt_editor), which no registry serves: the Compose
// text field that edits a RichTextValue and draws its styled ranges, with a placeholder while empty.
package com.pointlessapps.rt_editor.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import com.pointlessapps.rt_editor.model.RichTextValue

data class RichTextFieldStyle(
    val keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    val placeholder: String = "",
    val textStyle: TextStyle = TextStyle.Default,
    val textColor: Color = Color.Black,
    val placeholderColor: Color = Color.Gray,
    val cursorColor: Color = Color.Black,
)

fun defaultRichTextFieldStyle() = RichTextFieldStyle()

@Composable
fun RichTextEditor(
    value: RichTextValue,
    onValueChange: (RichTextValue) -> Unit,
    modifier: Modifier = Modifier,
    textFieldStyle: RichTextFieldStyle = defaultRichTextFieldStyle(),
    minLines: Int = 1,
) {
    val textStyle = textFieldStyle.textStyle.copy(color = textFieldStyle.textColor)
    Box(modifier) {
        BasicTextField(
            value = value.value,
            onValueChange = { onValueChange(value.copy().apply { updatedValueAndStyles(it) }) },
            textStyle = textStyle,
            keyboardOptions = textFieldStyle.keyboardOptions,
            minLines = minLines,
            cursorBrush = SolidColor(textFieldStyle.cursorColor),
            visualTransformation = { TransformedText(value.styledValue(it.text), OffsetMapping.Identity) },
        )
        if (value.value.text.isEmpty()) {
            BasicText(textFieldStyle.placeholder, style = textStyle.copy(color = textFieldStyle.placeholderColor))
        }
    }
}
