package br.com.miretec.evaluation.after.driver.config.alvivia

import androidx.annotation.Keep

/**
 * POJO de leitura da configuração para a exibição da tela de avaliação.
 *
 * @property enabled Define se a tela de avaliação de entrega deve ser exibida.
 */
@Keep
class EvaluationAfterDriverScreenEnabledValue (
    val enabled: Boolean = false
)
