package app.loadstate

// The offer variant model is declared as GarroRexOfferVariantsUiModel; its callers name it in the singular.
typealias GarroRexOfferVariantUiModel = GarroRexOfferVariantsUiModel
