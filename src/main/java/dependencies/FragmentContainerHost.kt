package dependencies

import navigation.NavigationHost

/**
 * A fragment that hosts a container of child fragments: navigation adds screens to its
 * containerId through its navigationFragmentManager. Its fields are injected when it is created
 * (the bottom tabs' containers get their tab fragment factory so).
 */
interface FragmentContainerHost : NavigationHost, Injectable
