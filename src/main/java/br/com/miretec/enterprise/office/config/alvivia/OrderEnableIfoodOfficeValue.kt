/*
 * Config payload holding its setting as the text "false" by default, not as a Boolean.
 */
package br.com.miretec.enterprise.office.config.alvivia

import androidx.annotation.Keep

@Keep
class OrderEnableIfoodOfficeValue(
    val value: String = "false"
)
