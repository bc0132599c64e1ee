/*
 * Shows a full-screen page with a fixed title bar on top and, below it, a remote image loaded from
 * a URL that scrolls vertically. GiftDescriptionScreen builds the page and passes its onBack
 * callback straight to GiftDescriptionTitleBar, whose back button is the only place that invokes
 * it. The only state either composable keeps is the remembered scroll position.
 */
package app.ui.gift

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import cc.topop.gacha.R
import coil.compose.AsyncImage

@Composable
fun GiftDescriptionScreen(
    imageUrl: String,
    onBack: () -> Unit
) {

    // The outer column stacks the title bar above the scroll area, and its white background fills
    // any space the image leaves.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = colorResource(id = R.color.white))
    ) {
        GiftDescriptionTitleBar(
            title = "赠品说明",
            onBack = onBack
        )

        // weight(1f) gives this column all the height left under the title bar, so only the image
        // scrolls while the bar stays in place.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .verticalScroll(
                    state = rememberScrollState()
                )
        ) {
            // The image spans the full width, and FillWidth scales its height by the aspect ratio.
            // The gray color shows while the image loads and also if loading fails.
            AsyncImage(
                model = imageUrl,
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth(),
                placeholder = ColorPainter(colorResource(id = R.color.gray_bg)),
                error = ColorPainter(colorResource(id = R.color.gray_bg)),
                contentScale = ContentScale.FillWidth
            )
        }

    }

}

@Composable
fun GiftDescriptionTitleBar(
    title: String,
    onBack: () -> Unit
) {
    Box(
        Modifier
            .fillMaxWidth()
            .height(height = dimensionResource(id = R.dimen.height_title_new))
            .background(color = colorResource(id = R.color.gacha_color_white))
    ) {
        // A 40dp square tap target at the left edge calls onBack when clicked.
        Box(
            modifier = Modifier
                .align(alignment = Alignment.CenterStart)
                .size(size = dimensionResource(id = R.dimen.dp_40))
                .clickable { onBack() },
            contentAlignment = Alignment.Center
        ) {
            // The 10dp padding inside the 40dp size leaves a 20dp area for the back icon.
            Image(
                painter = painterResource(id = R.mipmap.gacha_nav_button_icon_back),
                contentScale = ContentScale.FillBounds,
                contentDescription = "back",
                modifier = Modifier
                    .size(dimensionResource(id = R.dimen.dp_40))
                    .padding(dimensionResource(id = R.dimen.dp_10))
            )
        }

        // The title is centred on the whole bar, not on the space to the right of the back button.
        Text(
            modifier = Modifier
                .align(alignment = Alignment.Center),
            text = title,
            color = colorResource(id = R.color.font_title),
            fontWeight = FontWeight.Bold,
            fontSize = 18.sp
        )
    }
}
