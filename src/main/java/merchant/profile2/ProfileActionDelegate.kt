/*
 * Class with no body that implements the view-action delegate factory and child service
 * interfaces.
 */
package merchant.profile2

import api.request.ChildService
import api.request.ViewActionDelegateFactory

class ProfileActionDelegate : ViewActionDelegateFactory, ChildService
