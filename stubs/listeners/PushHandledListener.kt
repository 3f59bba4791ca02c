// Stand-in for the outside push library's listener told when a push was handled (not served); no member is called in the tree.
package listeners

interface PushHandledListener
