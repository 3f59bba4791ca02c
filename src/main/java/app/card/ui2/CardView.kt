/*
 * Draws a payment card that flips in 3D between a front face (brand icon, type, number, name and
 * expiry) and a back face showing the secure code. CardFlip turns the rotated flag in CardUiState
 * into an animated angle. It passes that angle to whichever face is visible, and each face applies
 * it through graphicsLayer. BrandImage builds an icon URL sized in pixels and loads it
 * asynchronously, with a placeholder.
 */
package app.card.ui2

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.cardimage.BrandImageOption
import app.fonts.cardFontFamily
import app.payment2.ImageUrlType
import app.theme.AppColors
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import image.loading.ImageUrlBuilder
import app.display.ScreenMetrics

@Composable
fun CardFlip(
    state: CardUiState,
) {
    // The angle moves toward 0 or 180 over 2000 ms whenever state.rotated changes; each change
    // restarts the animation from the angle currently shown.
    val rotation by animateFloatAsState(
        targetValue = if (state.rotated) 180f else 0f,
        animationSpec = tween(
            durationMillis = 2000,
            delayMillis = 0
        )
    )

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(231.dp)
            .padding(horizontal = 20.dp, vertical = 24.dp),
        contentAlignment = Alignment.Center,
    ) {
        // The front stays visible until the flip passes its halfway point.
        if (rotation < 90f) {
            // The front only ever gets angles below 90, so it turns edge-on before it is swapped
            // out.
            CardFront(state.type, state.brandId, state.number, state.name, state.expirationDate, rotation)
        } else {
            // The back gets angles from 90 to 180, so it appears edge-on and then turns to face
            // the viewer.
            SecureCodeBack(state.secureCode, rotation)
        }

    }

}

@Composable
fun SecureCodeBack(secureCode : String, rotation : Float) {
    Card(
        modifier = Modifier
            .graphicsLayer {
                rotationY = rotation
                // Scaling the camera distance by density keeps the perspective depth similar
                // across screen densities.
                cameraDistance = 8 * density
            },
        elevation = 4.dp
    ) {
        // Counter-rotated so the back side does not show mirrored once flipped.
        Column(modifier = Modifier
            .fillMaxSize()
            .graphicsLayer { rotationY = 180f }) {
                // The top gap and the black stripe below it take up fixed heights, so the code box
                // always sits 90 dp below the top edge.
                Spacer(modifier = Modifier.height(24.dp))
                // This full-width black stripe is drawn only as a background; it has no content.
                Spacer(modifier = Modifier
                    .height(48.dp)
                    .fillMaxWidth()
                    .background(Color.Black) )
                Spacer(modifier = Modifier.height(18.dp))
            // The end inset of 52 dp is larger than the start inset of 24 dp, so the code box
            // stops short of the right edge.
            Box(
                modifier = Modifier
                    .padding(start = 24.dp, end = 52.dp)
                    .fillMaxWidth()
                    .border(width = 1.dp, color = AppColors.border, shape = RoundedCornerShape(6.dp)),
                contentAlignment = Alignment.CenterEnd,
            ) {
                Text(
                    modifier = Modifier.padding(top = 8.dp, end = 12.dp, bottom = 8.dp),
                    text = secureCode,
                    fontSize = 14.sp,
                    fontFamily = cardFontFamily
                )
            }
        }
    }
}

@Composable
fun CardFront(type: String, brandId: String?, number: String, name: String, expirationDate: String, rotation : Float) {
    Card(
        modifier = Modifier
            .graphicsLayer {
                rotationY = rotation
                // This uses the same camera distance as the back, so both faces show the same
                // perspective during the swap.
                cameraDistance = 8 * density
            },
        elevation = 4.dp
    ) {
        Column(modifier = Modifier
            .fillMaxSize()
            .padding(20.dp)) {
            Row {
                BrandImage(brandId, 40.dp, Modifier.padding(end = 12.dp))
                Text(text = type, fontSize = 12.sp, fontFamily = cardFontFamily)
            }
            Spacer(modifier = Modifier.height(42.dp))
            Text(text = number, fontSize = 18.sp, fontFamily = cardFontFamily)
            // This weighted spacer takes up the leftover height, which pins the name and expiry
            // row to the bottom of the card.
            Spacer(modifier = Modifier.weight(1f))
            Row(
                modifier = Modifier
                    .fillMaxWidth()
            ) {
                Text(text = name, fontSize = 14.sp, fontFamily = cardFontFamily)
                // This weighted spacer pushes the expiry date to the right edge of the row.
                Spacer(modifier = Modifier.weight(1f))
                Text(text = expirationDate, fontSize = 14.sp, fontFamily = cardFontFamily)
            }
        }
    }
}

@Composable
fun BrandImage(brandId : String?, size : Dp, modifier : Modifier) {
    // The size is turned into whole pixels for the URL; for example, 40 dp at density 2.0 gives 80
    // px for both width and height.
    val sizePx = with(LocalDensity.current) { size.roundToPx() }
    val imageUrl = ImageUrlBuilder.buildUrlFromParts(ScreenMetrics(sizePx, sizePx, LocalContext.current), ImageUrlType.BrandIconUrl(brandId))
    // wrapContentSize is applied first, followed by the caller's modifier, such as the end
    // padding.
    val imageModifier = Modifier.wrapContentSize().then(modifier)
    val request = ImageRequest.Builder(LocalContext.current).data(imageUrl)
    // The placeholder shows while the image loads.
    request.placeholder(BrandImageOption)
    Image(
        painter = rememberAsyncImagePainter(request.build()),
        contentDescription = null,
        modifier = imageModifier
    )
}
