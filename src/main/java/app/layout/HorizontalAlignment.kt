/*
 * Three horizontal positions, from the start edge to the end edge.
 */
package app.layout

/**
 * 水平方向
 */

enum class HorizontalAlignment {
    START, CENTER, END
}
