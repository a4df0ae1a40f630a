package cn.zensara.puwaike.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.widget.ImageView
import java.util.Random

/**
 * 图形验证码: draws a random code with noise lines into a bitmap. build() hands out one shared
 * instance, so the code drawn by the last into() is what build().code returns when the input is
 * checked.
 *
 * Usage: RxCaptcha.build().codeLength(4).size(200, 70).type(RxCaptcha.TYPE.NUMBER).into(imageView)
 */
class RxCaptcha private constructor() {

    /**
     * Characters the code is drawn from.
     */
    enum class TYPE {
        // 纯数字
        NUMBER,
        // 纯字母
        LETTER,
        // 数字和字母
        CHARS
    }

    /**
     * One generator for the shared instance, used for code characters, offsets, colours and lines
     * alike.
     */
    private val random = Random()

    private var backColor = Color.WHITE
    private var codeLength = 4
    private var fontSize = 60
    private var lineNumber = 2
    private var width = 200
    private var height = 70
    private var type = TYPE.NUMBER

    /**
     * The code drawn by the last into(); empty before the first one.
     */
    var code: String = ""
        private set

    /**
     * 背景色, as an RGB value (0xffffff is white); any alpha bits are ignored.
     */
    fun backColor(backColor: Int): RxCaptcha {
        // Color.rgb always sets full alpha, so the background is opaque; 0x80FF0000 gives solid
        // red.
        this.backColor = Color.rgb(Color.red(backColor), Color.green(backColor), Color.blue(backColor))
        return this
    }

    /**
     * 验证码位数
     */
    fun codeLength(codeLength: Int): RxCaptcha {
        // Zero or less gives an empty code and a blank image with only lines.
        this.codeLength = codeLength
        return this
    }

    /**
     * 字体大小 (px)
     */
    fun fontSize(fontSize: Int): RxCaptcha {
        this.fontSize = fontSize
        return this
    }

    /**
     * 干扰线条数
     */
    fun lineNumber(lineNumber: Int): RxCaptcha {
        this.lineNumber = lineNumber
        return this
    }

    /**
     * 图片宽高 (px)
     */
    fun size(width: Int, height: Int): RxCaptcha {
        // Both must be above zero: createBitmap and nextInt(width/height) fail otherwise.
        this.width = width
        this.height = height
        return this
    }

    /**
     * 验证码类型
     */
    fun type(type: TYPE): RxCaptcha {
        this.type = type
        return this
    }

    /**
     * Makes a new code, draws it and shows it in the ImageView; returns the bitmap.
     */
    fun into(imageView: ImageView): Bitmap {
        val bitmap = createBitmap()
        imageView.setImageBitmap(bitmap)
        return bitmap
    }

    /**
     * Draws a new code: the characters spread evenly over the width, each with its own dark
     * colour and a small random shift, then lineNumber random lines across.
     */
    private fun createBitmap(): Bitmap {
        // The code is replaced before drawing, so build().code always matches the image shown
        // last.
        code = createCode()
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(backColor)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.textSize = fontSize.toFloat()
        paint.isFakeBoldText = true
        // One spare cell keeps the last character inside the image: width 200 and 4 chars give
        // cells of 40, so characters start at 20..39, 60..79, 100..119 and 140..159.
        val cellWidth = width.toFloat() / (codeLength + 1)
        // Baseline that centres the text vertically.
        val baseline = (height - paint.descent() - paint.ascent()) / 2
        for (i in code.indices) {
            paint.color = randomColor()
            // nextInt needs a bound of at least 1, hence the floor when cells are under 2px.
            val x = cellWidth * (i + 0.5f) + random.nextInt((cellWidth / 2).toInt().coerceAtLeast(1))
            // Shifts each character by -5..5 px around the baseline.
            val y = baseline + random.nextInt(11) - 5
            canvas.drawText(code[i].toString(), x, y, paint)
        }
        paint.strokeWidth = 2f
        // Each line joins two random points inside the bitmap.
        for (i in 0 until lineNumber) {
            paint.color = randomColor()
            canvas.drawLine(
                random.nextInt(width).toFloat(), random.nextInt(height).toFloat(),
                random.nextInt(width).toFloat(), random.nextInt(height).toFloat(),
                paint
            )
        }
        return bitmap
    }

    private fun createCode(): String {
        val chars = when (type) {
            TYPE.NUMBER -> NUMBERS
            TYPE.LETTER -> LETTERS
            // 62 characters: ten digits then both letter cases.
            TYPE.CHARS -> NUMBERS + LETTERS
        }
        val sb = StringBuilder()
        repeat(codeLength) { sb.append(chars[random.nextInt(chars.length)]) }
        return sb.toString()
    }

    // Dark colours only, so every character stays readable on a light background.
    private fun randomColor(): Int = Color.rgb(random.nextInt(160), random.nextInt(160), random.nextInt(160))

    companion object {
        private const val NUMBERS = "0123456789"
        private const val LETTERS = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ"

        // Created on first build() and kept for the process; lazy is synchronized by default.
        private val instance: RxCaptcha by lazy { RxCaptcha() }

        /**
         * The shared captcha; settings made on it stay for the next call.
         */
        @JvmStatic
        fun build(): RxCaptcha = instance
    }
}
