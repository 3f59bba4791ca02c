package dependencies

import navigation.NavigationHost

/**
 * A fragment that hosts a container of child fragments: navigation adds screens to its
 * containerId through its navigationFragmentManager.
 */
interface FragmentContainerHost : NavigationHost
