package app.binding.providers

/** The groceries A/B testing service under the name its view models inject. */
typealias GroceriesABTestingService = AbTestingService
