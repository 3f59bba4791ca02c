// Stand-in for com.sendbird.android.e3_2 (Sendbird chat SDK, not served; the shortened name of its SendBirdException).
package com.sendbird.android

typealias e3_2 = SendBirdException
