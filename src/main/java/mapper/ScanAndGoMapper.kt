package mapper

import app.core.mapping.Mapper
import fendemex.onboarding.FendeMexOnboardingUiModel
import scanandgomodel.DataProvider

/**
 * Turns the Scan and Go onboarding config into the screen's model: the three lines in order, and
 * the button enabled when the feature is on.
 */
class ScanAndGoMapper : Mapper<DataProvider, FendeMexOnboardingUiModel> {
    override fun mapFrom(from: DataProvider): FendeMexOnboardingUiModel = FendeMexOnboardingUiModel(
        firstText = from.text1,
        secondText = from.text2,
        thirdText = from.text3,
        buttonEnabled = from.enabled
    )
}
