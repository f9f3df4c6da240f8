// Stand-in for RichTextEditor (com.pointlessapps.rt_editor), which no registry serves: a style that
// can cover a range of a RichTextValue (turned into a span style and a tag by a StyleMapper).
package com.pointlessapps.rt_editor.model

interface Style
