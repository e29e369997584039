/*
 * Stand-in for redwarp's GIF drawable (app.redwarp.gif:android-drawable, not served on Maven
 * Central): GifDrawable.from(file) reads a GIF (87a/89a: colour tables, LZW image data, interlace,
 * transparency, frame delays and disposal) and gives an Animatable Drawable. While started it
 * moves to the next frame after each frame's delay, on the looper of the thread that called
 * start() (else the main looper), calls invalidateSelf() and loops forever. draw() scales the
 * current frame to the bounds.
 */
package app.redwarp.gif.android

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import java.io.File

class GifDrawable private constructor(private val gif: Gif) : Drawable(), Animatable {
    private val paint = Paint(Paint.FILTER_BITMAP_FLAG)
    private val bitmap = Bitmap.createBitmap(gif.width, gif.height, Bitmap.Config.ARGB_8888)
    private val canvasPixels = IntArray(gif.width * gif.height)
    private var savedPixels: IntArray? = null
    private var frameIndex = -1
    private var handler: Handler? = null
    private var running = false

    private val nextFrame = object : Runnable {
        override fun run() {
            advance()
            invalidateSelf()
            handler?.postDelayed(this, gif.frames[frameIndex].delayMs.toLong())
        }
    }

    init {
        advance()
    }

    /** Composes the next frame onto the canvas, after disposing of the current one. */
    private fun advance() {
        val width = gif.width
        if (frameIndex >= 0) {
            val previous = gif.frames[frameIndex]
            when (previous.disposal) {
                2 -> for (y in previous.y until minOf(previous.y + previous.height, gif.height)) {
                    for (x in previous.x until minOf(previous.x + previous.width, width)) {
                        canvasPixels[y * width + x] = 0
                    }
                }
                3 -> savedPixels?.copyInto(canvasPixels)
            }
        }
        frameIndex = (frameIndex + 1) % gif.frames.size
        if (frameIndex == 0) canvasPixels.fill(0)
        val frame = gif.frames[frameIndex]
        if (frame.disposal == 3) savedPixels = canvasPixels.copyOf()
        val indices = gif.decode(frame)
        for (row in 0 until frame.height) {
            val y = frame.y + frame.rowOf(row)
            if (y >= gif.height) continue
            for (column in 0 until frame.width) {
                val x = frame.x + column
                if (x >= width) break
                val index = indices[row * frame.width + column].toInt() and 0xff
                if (index != frame.transparentIndex && index < frame.colors.size) {
                    canvasPixels[y * width + x] = frame.colors[index]
                }
            }
        }
        bitmap.setPixels(canvasPixels, 0, width, 0, 0, width, gif.height)
    }

    override fun start() {
        if (running) return
        running = true
        handler = Handler(Looper.myLooper() ?: Looper.getMainLooper()).also {
            it.postDelayed(nextFrame, gif.frames[frameIndex].delayMs.toLong())
        }
    }

    override fun stop() {
        running = false
        handler?.removeCallbacks(nextFrame)
        handler = null
    }

    override fun isRunning() = running

    override fun draw(canvas: Canvas) {
        canvas.drawBitmap(bitmap, null, bounds, paint)
    }

    override fun getIntrinsicWidth() = gif.width

    override fun getIntrinsicHeight() = gif.height

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Drawable")
    override fun getOpacity() = PixelFormat.TRANSLUCENT

    companion object {
        /** Reads the GIF file; a failure holds the reason (unreadable file, not a GIF, no frame). */
        @JvmStatic
        fun from(file: File): Result<GifDrawable> = runCatching { GifDrawable(Gif(file.readBytes())) }
    }
}

/** One image of the GIF: its place, colours, transparency, delay, disposal and LZW data offset. */
private class Frame(
    val x: Int,
    val y: Int,
    val width: Int,
    val height: Int,
    val interlaced: Boolean,
    val colors: IntArray,
    val transparentIndex: Int,
    val delayMs: Int,
    val disposal: Int,
    val dataOffset: Int
) {
    /** The canvas row (within the frame) of the n-th decoded row. */
    fun rowOf(n: Int): Int {
        if (!interlaced) return n
        var remaining = n
        for ((start, step) in arrayOf(0 to 8, 4 to 8, 2 to 4, 1 to 2)) {
            val count = (height - start + step - 1) / step
            if (remaining < count) return start + remaining * step
            remaining -= count
        }
        return n
    }
}

/** The parsed structure of a GIF file; decode() expands one frame's colour indices. */
private class Gif(private val bytes: ByteArray) {
    val width: Int
    val height: Int
    val frames = ArrayList<Frame>()
    private var pos = 0

    init {
        val signature = String(bytes, 0, 6, Charsets.US_ASCII)
        require(signature == "GIF87a" || signature == "GIF89a") { "Not a GIF file" }
        pos = 6
        width = u16()
        height = u16()
        val packed = u8()
        pos += 2 // background colour index, pixel aspect ratio
        val globalColors = if (packed and 0x80 != 0) colorTable(packed) else IntArray(0)
        var transparent = -1
        var delay = 0
        var disposal = 0
        loop@ while (pos < bytes.size) {
            when (u8()) {
                0x21 -> if (u8() == 0xF9) {
                    val gce = bytes[pos + 1].toInt()
                    disposal = (gce shr 2) and 7
                    delay = (bytes[pos + 2].toInt() and 0xff) or ((bytes[pos + 3].toInt() and 0xff) shl 8)
                    transparent = if (gce and 1 != 0) bytes[pos + 4].toInt() and 0xff else -1
                    skipBlocks()
                } else {
                    skipBlocks()
                }
                0x2C -> {
                    val x = u16()
                    val y = u16()
                    val w = u16()
                    val h = u16()
                    val imagePacked = u8()
                    val colors = if (imagePacked and 0x80 != 0) colorTable(imagePacked) else globalColors
                    val dataOffset = pos
                    pos++ // LZW minimum code size
                    skipBlocks()
                    // Delays of 0 or 10 ms are shown as 100 ms, as browsers do.
                    val delayMs = if (delay <= 1) 100 else delay * 10
                    frames.add(Frame(x, y, w, h, imagePacked and 0x40 != 0, colors, transparent, delayMs, disposal, dataOffset))
                    transparent = -1
                    delay = 0
                    disposal = 0
                }
                else -> break@loop // 0x3B trailer, or anything unknown
            }
        }
        require(width > 0 && height > 0 && frames.isNotEmpty()) { "GIF has no image" }
    }

    private fun u8() = bytes[pos++].toInt() and 0xff

    private fun u16() = u8() or (u8() shl 8)

    private fun colorTable(packed: Int) = IntArray(2 shl (packed and 7)) {
        (0xff shl 24) or (u8() shl 16) or (u8() shl 8) or u8()
    }

    private fun skipBlocks() {
        while (true) {
            val size = u8()
            if (size == 0) return
            pos += size
        }
    }

    /** The frame's colour indices, row by row in file order (a short stream leaves zeros). */
    fun decode(frame: Frame): ByteArray {
        val pixelCount = frame.width * frame.height
        val out = ByteArray(pixelCount)
        var p = frame.dataOffset
        val minCodeSize = bytes[p++].toInt() and 0xff
        val clear = 1 shl minCodeSize
        val end = clear + 1
        var codeSize = minCodeSize + 1
        var nextCode = clear + 2
        val prefix = IntArray(4096)
        val suffix = ByteArray(4096)
        val stack = ByteArray(4097)
        for (code in 0 until clear) suffix[code] = code.toByte()
        var old = -1
        var first = 0
        var bits = 0
        var datum = 0
        var blockLeft = 0
        var i = 0
        while (i < pixelCount) {
            while (bits < codeSize) {
                if (blockLeft == 0) {
                    if (p >= bytes.size) return out
                    blockLeft = bytes[p++].toInt() and 0xff
                    if (blockLeft == 0 || p >= bytes.size) return out
                }
                datum = datum or ((bytes[p++].toInt() and 0xff) shl bits)
                bits += 8
                blockLeft--
            }
            var code = datum and ((1 shl codeSize) - 1)
            datum = datum ushr codeSize
            bits -= codeSize
            if (code == clear) {
                codeSize = minCodeSize + 1
                nextCode = clear + 2
                old = -1
                continue
            }
            if (code == end) return out
            if (old == -1) {
                if (code >= clear) return out
                out[i++] = suffix[code]
                old = code
                first = code
                continue
            }
            val current = code
            var top = 0
            if (code >= nextCode) {
                stack[top++] = first.toByte()
                code = old
            }
            while (code >= clear) {
                stack[top++] = suffix[code]
                code = prefix[code]
            }
            first = suffix[code].toInt() and 0xff
            stack[top++] = first.toByte()
            if (nextCode < 4096) {
                prefix[nextCode] = old
                suffix[nextCode] = first.toByte()
                nextCode++
                if (nextCode == (1 shl codeSize) && codeSize < 12) codeSize++
            }
            old = current
            while (top > 0 && i < pixelCount) out[i++] = stack[--top]
        }
        return out
    }
}
