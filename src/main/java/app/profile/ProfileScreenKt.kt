/*
 * Builds a Compose profile screen from a SocialProfileViewState. ProfileContent stacks a toolbar,
 * the user's details, and then either a search field or a follow button, depending on isUserMe.
 * Profile data and search text are read from the view state. User actions go upward only through
 * the callback parameters, and nothing here writes to the view state. UserDetails places
 * UserNameHeader and UserInfoSection in a column beside a circle showing initials from
 * getInitials. FollowButton alone keeps local state: a remembered flag seeded from the profile.
 */
package app.profile

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import app.common.orFalse
import util.numeric.formatCompact

import app.injection.pipeline.SocialProfileViewState

import social.profile.model.SocialProfile
import app.profile.res.ProfileResR

import app.ui.button.BaseButton
import app.ui.button.ButtonBorder
import app.ui.button.ButtonType
import app.ui.textfield.BaseTextField
import app.ui.theme.ColorUi
import app.ui.theme.DimensUi
import app.ui.theme.FontSizeUi
import app.ui.theme.TextStyleUi
import app.ui.toolbar.Toolbar

/**
 * The label flips locally on each click before the callback runs, so the text changes at once
 * rather than waiting on the view state.
 */
@Composable
fun FollowButton(
    viewState: SocialProfileViewState,
    onFollowButtonClick: () -> Unit,
) {
    // remember has no key, so isFollowing() is read only at first composition; later updates to
    // profileState do not reset this flag while the button stays in composition.
    var isFollowing by remember {
        mutableStateOf(viewState.profileState.value.isFollowing())
    }

    // Padding is applied on the sides and top only, leaving no gap below the button.
    val followModifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = DimensUi.paddingPrimary)
        .padding(top = DimensUi.paddingPrimary)

    // Both ButtonBorder strokes are the same 1 dp ColorUi.border line, so the outline looks
    // identical in either of the states ButtonBorder distinguishes.
    BaseButton(
        modifier = followModifier,
        buttonType = ButtonType(
            ColorUi.primary,
            Color.Black,
            ColorUi.primary,
            border = ButtonBorder(
                BorderStroke(1.dp, ColorUi.border),
                BorderStroke(1.dp, ColorUi.border),
            ),
        ),
        text = if (isFollowing) {
            stringResource(ProfileResR.strings.following)
        } else {
            stringResource(ProfileResR.strings.follow)
        },
        onClick = {
            isFollowing = !isFollowing
            onFollowButtonClick()
        },
    )
}

/**
 * Lays out two columns, each a count over its label: followers first, then following, with the
 * second column pushed right by a start padding.
 */
@Composable
fun UserInfoSection(userModel: SocialProfile) {
    Row(
        modifier = Modifier
            .wrapContentWidth()
            .wrapContentHeight()
            .padding(top = DimensUi.paddingPrimary),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(
            modifier = Modifier
                .wrapContentWidth()
                .wrapContentHeight(),
        ) {
            // The count is widened to Long before formatCompact. Its align modifier centers it
            // against the column's width, which wraps to the wider of the count and its label.
            Text(
                text = userModel.getFollowers().toLong().formatCompact(),
                modifier = Modifier.align(Alignment.CenterHorizontally),
                color = ColorUi.textPrimary,
                fontSize = FontSizeUi.body,
                textAlign = TextAlign.Center,
                style = TextStyleUi.body,
            )
            // The label has no align modifier, so it sits at the column's start edge. With wrapped
            // width, textAlign has nothing to center within.
            Text(
                text = stringResource(ProfileResR.strings.followers),
                color = ColorUi.textPrimary,
                fontSize = FontSizeUi.caption,
                textAlign = TextAlign.Center,
                style = TextStyleUi.body,
            )
        }
        Column(
            modifier = Modifier
                .wrapContentWidth()
                .wrapContentHeight()
                .padding(start = DimensUi.paddingPrimary),
        ) {
            Text(
                text = userModel.getFollowing().toLong().formatCompact(),
                modifier = Modifier.align(Alignment.CenterHorizontally),
                color = ColorUi.textPrimary,
                fontSize = FontSizeUi.body,
                textAlign = TextAlign.Center,
                style = TextStyleUi.body,
            )
            Text(
                text = stringResource(ProfileResR.strings.following),
                color = ColorUi.textPrimary,
                fontSize = FontSizeUi.caption,
                textAlign = TextAlign.Center,
                style = TextStyleUi.body,
            )
        }
    }
}

/**
 * The field's text comes from searchText rather than local state, and each edit is only handed to
 * onInputTextTyped. What is shown therefore depends on the handler feeding the new value back into
 * searchText.
 */
@Composable
fun TextInputSection(
    viewState: SocialProfileViewState,
    onInputTextTyped: (String) -> Unit,
    onTextInputEnterClick: () -> Unit,
) {
    // collectAsState subscribes to searchText and recomposes this section whenever it emits.
    val text = viewState.searchText.collectAsState()

    // The keyboard is limited to one line, with autocorrect and capitalization off; pressing Done
    // calls onTextInputEnterClick. The same string resource serves as both placeholder and label.
    BaseTextField(
        text = text.value,
        onTextChanged = onInputTextTyped,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = DimensUi.paddingPrimary)
            .padding(top = DimensUi.paddingPrimary),
        textFieldModifier = Modifier.height(55.dp),
        placeHolder = stringResource(ProfileResR.strings.placeholder_search),
        label = stringResource(ProfileResR.strings.placeholder_search),
        keyboardOptions = KeyboardOptions.Default.copy(
            capitalization = KeyboardCapitalization.None,
            autoCorrectEnabled = false,
            keyboardType = KeyboardType.Text,
            imeAction = ImeAction.Done,
        ),
        keyboardActions = KeyboardActions(
            onDone = {
                onTextInputEnterClick()
            },
        ),
        maxLines = 1,
    )
}

/**
 * The toolbar title is a fixed string resource; the back button and the share icon each forward to
 * their own callback.
 */
@Composable
fun ProfileToolbar(
    onBackButtonClick: () -> Unit,
    shareAction: () -> Unit,
) {
    // clickable is chained after padding, so only the icon itself takes taps, not the
    // paddingSecondary ring around it. contentDescription is null, so accessibility services get
    // no text for the share icon.
    Toolbar(
        title = stringResource(
            ProfileResR.strings.user_profile,
        ),
        actions = {
            Image(
                painter =
                    painterResource(ProfileResR.drawables.share),
                contentDescription = null,
                modifier =
                    Modifier
                        .padding(
                            DimensUi
                                .paddingSecondary,
                        )
                        .align(Alignment.CenterEnd)
                        .clickable {
                            shareAction()
                        },
                colorFilter =
                    ColorFilter.tint(ColorUi.primary),
            )
        },
        onStartButtonClick = {
            onBackButtonClick()
        },
    )
}


/**
 * The left column wraps to the name and counts. The right Row fills whatever width remains and
 * centers the 80 dp initials circle in it.
 */
@Composable
fun UserDetails(userModel: SocialProfile) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = DimensUi.paddingPrimary,
                top = DimensUi.paddingPrimary,
                end = DimensUi.paddingPrimary,
            ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(
            modifier = Modifier
                .wrapContentWidth()
                .wrapContentHeight(),
        ) {
            UserNameHeader(userModel)
            UserInfoSection(userModel)
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            horizontalArrangement = Arrangement.Center,
        ) {
            Box(
                modifier = Modifier
                    .size(80.dp),
                contentAlignment = Alignment.Center,
            ) {
                // The name is split on single spaces, so "Mary  Ann" (two spaces) gives ["Mary",
                // "", "Ann"]. getInitials then yields "MA", because only the first and last
                // elements are used.
                val initials =
                    getInitials(
                        userModel
                            .getName()
                            .split(" ")
                            .toList(),
                    )
                // drawCircle with no radius or center uses half the smaller side of the 80 dp
                // canvas, giving a 40 dp-radius circle. The Text declared after it draws on top.
                Canvas(Modifier.fillMaxSize()) {
                    drawCircle(brush = SolidColor(ColorUi.secondary))
                }
                Text(
                    text = initials,
                    color = Color.White,
                    style = TextStyleUi.title,
                )
            }
        }
    }
}


/**
 * Emits a name Text and a Row with no container of its own, so the caller's layout positions them;
 * in UserDetails that is a Column, which stacks them vertically.
 */
@Composable
fun UserNameHeader(userModel: SocialProfile) {
    Text(
        text = userModel.getName(),
        color = ColorUi.textPrimary,
        fontSize = FontSizeUi.title,
        textAlign = TextAlign.Center,
        style = TextStyleUi.body,
    )

    Row(
        modifier = Modifier
            .wrapContentWidth()
            .wrapContentHeight(),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The userName resource is formatted with the username as its argument.
        Text(
            text = stringResource(ProfileResR.strings.userName, userModel.getUsername()),
            color = ColorUi.secondary,
            fontSize = FontSizeUi.subtitle,
            textAlign = TextAlign.Center,
            style = TextStyleUi.body,
        )
        // The AI identity label is added after the username only when this check passes.
        if (userModel.hasAiIdentity().orFalse()) {
            Text(
                text = stringResource(ProfileResR.strings.ai_identity),
                color = ColorUi.accent,
                fontSize = FontSizeUi.subtitle,
                textAlign = TextAlign.Center,
                style = TextStyleUi.body,
            )
        }
    }
}

/**
 * isUserMe decides whether the caller sees a search field for its own profile or a follow button
 * for someone else's. All other sections render the same in both cases.
 */
@Composable
fun ProfileContent(
    viewState: SocialProfileViewState,
    isUserMe: Boolean,
    onInputTextTyped: (String) -> Unit,
    onBackButtonClick: () -> Unit,
    shareAction: () -> Unit,
    onFollowButtonClick: () -> Unit,
    onTextInputEnterClick: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(Color.White),
    ) {
        ProfileToolbar(
            onBackButtonClick = onBackButtonClick,
            shareAction = shareAction,
        )
        // This one profile snapshot feeds UserDetails directly; FollowButton reads the same
        // profileState itself to seed its flag.
        val userModel = viewState.profileState.value
        UserDetails(userModel)

        if (isUserMe) {
            TextInputSection(viewState, onInputTextTyped, onTextInputEnterClick)
        } else {
            FollowButton(
                viewState = viewState,
                onFollowButtonClick = onFollowButtonClick,
            )
        }
    }
}

// First letter of the first word followed by the first letter of the last word, upper-cased.
private fun getInitials(name: List<String>): String {
    // String.split always returns at least one element, so first() does not throw here. An empty
    // name gives [""] and the initials come out empty.
    val first = name.first().take(1)
    // Null for a one-word name, so its letter appears once ("Ann" gives "A"). A trailing space
    // makes the last element "", which leaves only the first initial
    // ("Jane " gives "J").
    val last = name.drop(1).lastOrNull()?.take(1)
    return (first + (last ?: "")).uppercase()
}
