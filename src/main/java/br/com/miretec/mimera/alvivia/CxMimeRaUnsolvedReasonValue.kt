/*
 * Holds the default unsolved-reason choices as a JSON string whose options array lists plain
 * strings, not objects with option keys.
 */
package br.com.miretec.mimera.alvivia

import androidx.annotation.Keep

@Keep
class CxMimeRaUnsolvedReasonValue(
    val options: String = """
            { 
                "options": [ 
                    "Telefone errado",
                    "Loja não atende",
                    "Atendimento da loja foi grosseiro",
                    "Loja não solucionou o problema"   
                ] 
            }
        """
)
