/*
 * Provides builder-style extensions for configuring an EvveDexProgressView. Each builder extension
 * creates a fresh object, applies the block to it, and assigns the result to the matching property
 * on the receiver.
 */
package com.evvedex.movilepaysdk.view

import com.evvedex.movilepaysdk.view.EvveDexProgressView.CurrentGoalDetails as GoalDetails
import com.evvedex.movilepaysdk.view.EvveDexProgressView.CurrentGoalImage as GoalImage
import com.evvedex.movilepaysdk.view.EvveDexProgressView.Progress as ProgressBuilder

/**
 * Replaces the whole progress value on each call. It does not merge with the earlier one.
 */
inline fun EvveDexProgressView.progress(block: ProgressBuilder.() -> Unit) {
    val builder = ProgressBuilder()
    builder.block()
    progress = builder
}

inline fun ProgressBuilder.currentGoalDetails(block: GoalDetails.() -> Unit) {
    val details = GoalDetails()
    details.block()
    currentGoalDetails = details
}

inline fun ProgressBuilder.currentGoalImage(block: GoalImage.() -> Unit) {
    val image = GoalImage()
    image.block()
    currentGoalImage = image
}

/**
 * Runs the block with the view as its receiver, so its properties and the progress extension can
 * be used directly.
 */
inline fun EvveDexProgressView.setup(block: EvveDexProgressView.() -> Unit) {
    this.block()
}
