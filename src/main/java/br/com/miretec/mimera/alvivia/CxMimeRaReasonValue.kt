/*
 * Holds the default reason choices as one JSON string in which each entry is an object with an
 * option label, and only the last entry sets isFeedbackRequired to true.
 */
package br.com.miretec.mimera.alvivia

import androidx.annotation.Keep

/**
 * Keep stops code shrinking from removing or renaming this class and its options field.
 */
@Keep
class CxMimeRaReasonValue(
    val options: String = """
        {
          "options": [
            {
              "option": "Pedido está demorando"
            },
            {
              "option": "Alterar endereço"
            },
            {
              "option": "Pedido errado"
            },
            {
              "option": "Cancelar pedido"
            },
            {
              "option": "Outros",
              "isFeedbackRequired": true
            }
          ]
        }
    """
)
