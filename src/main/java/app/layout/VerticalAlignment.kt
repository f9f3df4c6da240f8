/*
 * Three vertical positions, from the top edge to the bottom edge.
 */
package app.layout

/**
 * 垂直方向
 */

enum class VerticalAlignment {
    TOP, CENTER, BOTTOM
}
