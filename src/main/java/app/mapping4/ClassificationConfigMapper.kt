/*
 * Maps each classification configuration one for one to a UI model, copying id, description and
 * contentDescription. An ImageUiModel is always created, even when the source image is null, in
 * which case its url and description are both null.
 */
package app.mapping4

import app.catalog3.ClassificationConfigurationModel
import dish.ui.ClassificationConfigurationUiModel
import dish.ui.ImageUiModel
import merchant.classification.ClassificationProvider

class ClassificationConfigMapper : ClassificationProvider {
    override fun classify(classificationConfigurationModel: List<ClassificationConfigurationModel>): List<ClassificationConfigurationUiModel> {
        return classificationConfigurationModel.map {
            ClassificationConfigurationUiModel(
                id = it.id,
                description = it.description,
                contentDescription = it.contentDescription,
                image = ImageUiModel(
                    imageUrl = it.image?.imageUrl,
                    description = it.image?.description
                )
            )
        }
    }
}
