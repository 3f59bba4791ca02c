package br.com.miretec.toolkit.utils

import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan

object WordUtils {

    /**
     * Retrieves a [SpannableString] object with foreground color differing from the base.
     * It also retrieves a [SpannableString] object with a defined word striked through.
     * @param wordList The list of strings to be colored
     * @param strikeThroughWordsList The list of strings to be striked through
     * @param sentence The sentence containing the coloringWords
     * @return [SpannableString] with foreground color differing from the base or Strike through string
     * */
    fun getColorfulAndStrikeThroughWordsFromList(
        wordList: List<String>?,
        strikeThroughWordsList: List<String>?,
        sentence: String?,
        color: Int
    ): Spannable {
        // Stays empty when sentence is null, so the strike-through step still gets a non-null
        // spannable and the result is an empty string.
        var formattedSentence = SpannableString("");

        sentence?.let {
            formattedSentence = SpannableString(sentence);
            wordList?.let {
                wordList.forEach { word ->
                    val indexOfWord: Int = sentence.indexOf(word)
                    // A word that is missing gives -1 and is skipped, so absent entries never
                    // cause an out-of-range span.
                    if (indexOfWord >= 0) {
                        val colorSpan =
                            ForegroundColorSpan(color)
                        formattedSentence.setSpan(
                            colorSpan,
                            indexOfWord,
                            indexOfWord + word.length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }
            }
        }
        // Strike-through spans are added to the same spannable, so a word can be both colored and
        // struck through.
        return getStrikeThroughWords(strikeThroughWordsList, formattedSentence);
    }

    /**
     * Retrieves the [formattedSentence] with the strikeThroughWordsList striked through
     * @param strikeThroughWordsList The list of strings to be striked through
     * @param formattedSentence [SpannableString] with the sentence containing the coloringWords
     * @return [SpannableString] with defined words striked through
     * */
    fun getStrikeThroughWords(
        strikeThroughWordsList: List<String>?,
        formattedSentence: SpannableString?
    ): Spannable {
        formattedSentence?.let {
            strikeThroughWordsList?.let {
                strikeThroughWordsList.forEach { word ->
                    val indexOfWord: Int = formattedSentence.indexOf(word)
                    if (indexOfWord >= 0) {
                        val strikeThroughSpan =
                            StrikethroughSpan()
                        formattedSentence.setSpan(
                            strikeThroughSpan,
                            indexOfWord,
                            indexOfWord + word.length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }
            }
        }
        // Returns the same instance that was changed in place, or an empty spannable when none was
        // given.
        return formattedSentence ?: SpannableString("");
    }
}
