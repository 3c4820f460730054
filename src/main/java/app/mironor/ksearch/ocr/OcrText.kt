/*
 * Models OCR output as a page of blocks, lines and words, each with a bounding box, and flattens
 * it to plain text or JSON. createText walks blocks, then lines, then elements, appending each
 * element's text followed by a space, with no other separator between lines or blocks. Gson
 * serializes the data class fields by name.
 */
package app.mironor.ksearch.ocr

import android.graphics.Rect
import androidx.annotation.Keep
import com.google.gson.Gson

@Keep
data class OcrText(val blocks: ArrayList<OcrBlock>, val height:Int, val width:Int) {
    @Keep
    data class OcrBlock(val lines: ArrayList<OcrLine>, val coordinates: Coordinates){
        @Keep
        data class OcrLine(val elements: ArrayList<OcrElement>, val coordinates: Coordinates){
            @Keep
            data class OcrElement(val text: String, val coordinates: Coordinates)

            /**
             * For example, elements "Hello" and "world" give "Hello world " with a trailing space,
             * which also separates this line's text from the next line's.
             */
            fun createLine():String{
                val text = StringBuilder()
                elements.forEach {
                    text.append(it.text)
                    text.append(" ")
                }
                return text.toString()
            }
        }

        fun createBlock():String{
            val text = StringBuilder()
            lines.forEach {
                text.append(it.createLine())
            }
            return text.toString()
        }
    }
    @Keep
    data class Coordinates(val left:Int, val top:Int, val right:Int, val bottom:Int){
        companion object{
            /**
             * Copies an Android Rect's edges in left, top, right, bottom order.
             */
            fun Rect.toCoordinates():Coordinates{
                return Coordinates(left, top, right, bottom)
            }
        }
    }

    fun createText():String{
        val text = StringBuilder()
        blocks.forEach {
            text.append(it.createBlock())
        }
        return text.toString()
    }

    fun serialize():String{
        return Gson().toJson(this)
    }

    companion object{
        fun deserialize(jsonString:String):OcrText{
            return Gson().fromJson(jsonString, OcrText::class.java)
        }
    }

    override fun toString(): String {
        return "height - $height, width - $width, text - ${createText()}"
    }
}
