// Stand-in for FilePicker's FilePickerBuilder (droidninja.filepicker): starts the file picker for a result.
package droidninja.filepicker

import android.content.Intent
import androidx.fragment.app.Fragment

/**
 * Collects the picker options and starts [FilePickerActivity] for a result: media picks come back with
 * request code [REQUEST_CODE_PHOTO] under [KEY_SELECTED_MEDIA], document picks with [REQUEST_CODE_DOC]
 * under [KEY_SELECTED_DOCS], each an ArrayList of Uri.
 */
class FilePickerBuilder {

    companion object {
        const val REQUEST_CODE_PHOTO = 233
        const val REQUEST_CODE_DOC = 234
        const val KEY_SELECTED_MEDIA = "SELECTED_PHOTOS"
        const val KEY_SELECTED_DOCS = "SELECTED_DOCS"
        const val EXTRA_PICKER_TYPE = "EXTRA_PICKER_TYPE"
        const val EXTRA_MAX_COUNT = "EXTRA_MAX_COUNT"
        const val EXTRA_THEME = "EXTRA_THEME"
        const val EXTRA_SHOW_IMAGES = "EXTRA_SHOW_IMAGES"
        const val EXTRA_SHOW_VIDEOS = "EXTRA_SHOW_VIDEOS"
        const val MEDIA_PICKER = 17
        const val DOC_PICKER = 18

        /** A fresh builder with the default options. */
        @JvmStatic
        val instance: FilePickerBuilder
            get() = FilePickerBuilder()
    }

    private var maxCount = 9
    private var theme = 0
    private var showImages = true
    private var showVideos = false

    /** The most items the user may pick. */
    fun setMaxCount(maxCount: Int): FilePickerBuilder {
        this.maxCount = maxCount
        return this
    }

    /** The theme of the picker screen. */
    fun setActivityTheme(theme: Int): FilePickerBuilder {
        this.theme = theme
        return this
    }

    /**
     * The image and video switches only travel as extras that this stub's picker never reads, so
     * they filter nothing. In the library they choose which media the picker offers.
     */
    fun enableImagePicker(status: Boolean): FilePickerBuilder {
        showImages = status
        return this
    }

    fun enableVideoPicker(status: Boolean): FilePickerBuilder {
        showVideos = status
        return this
    }

    /** Picks images and/or videos for [fragment]. */
    fun pickPhoto(fragment: Fragment) {
        fragment.startActivityForResult(intent(fragment, MEDIA_PICKER), REQUEST_CODE_PHOTO)
    }

    /** Picks documents for [fragment]. */
    fun pickFile(fragment: Fragment) {
        fragment.startActivityForResult(intent(fragment, DOC_PICKER), REQUEST_CODE_DOC)
    }

    private fun intent(fragment: Fragment, type: Int): Intent =
        Intent(fragment.requireContext(), FilePickerActivity::class.java)
            .putExtra(EXTRA_PICKER_TYPE, type)
            .putExtra(EXTRA_MAX_COUNT, maxCount)
            .putExtra(EXTRA_THEME, theme)
            .putExtra(EXTRA_SHOW_IMAGES, showImages)
            .putExtra(EXTRA_SHOW_VIDEOS, showVideos)
}
