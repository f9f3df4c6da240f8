package app.upload

/**
 * The type converter Game6BDB lists for the image upload table. Every column of
 * [ImageUploadTask] is a plain text or number column, so it has nothing to convert.
 */
class ImageUploadConverter
