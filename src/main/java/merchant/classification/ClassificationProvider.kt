/*
 * Contract: turn a list of classification configuration models into a list of classification UI
 * models.
 */
package merchant.classification

import app.catalog3.ClassificationConfigurationModel
import dish.ui.ClassificationConfigurationUiModel

interface ClassificationProvider {
    fun classify(classificationConfigurationModel: List<ClassificationConfigurationModel>): List<ClassificationConfigurationUiModel>
}
