package app.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.packages.PackageChecker;
import app.provider4.AppToShareItemModel;
import app.provider4.ShareEffect;
import app.provider4.ShareViewModelState;
import app.session5.ShareOptionsProvider;
import app.share.di2.CustomShareArgs;
import app.ui.StringResolver;
import share2.ShareBlock;
import share2.ShareEvent;
import shareresources.ShareStrings;
import shareviewmodel.CustomShareViewModel;

/** The share sheet offers the installed apps (Instagram unless the share blocks it) and a tapped option copies the link or shares the text with the link. */
@RunWith(RobolectricTestRunner.class)
public class ShareSheetTest {

    private final ShareViewModelState state = new ShareViewModelState();
    private final List<ShareEvent> events = new ArrayList<>();
    private final List<ShareEvent> commands = new ArrayList<>();

    @Before
    public void observe() {
        state.getEvents().observeForever(events::add);
        state.getCommands().observeForever(commands::add);
    }

    private CustomShareViewModel open(Set<String> installed, List<ShareBlock> blocks, String text) {
        ShareStrings s = ShareStrings.INSTANCE;
        Map<Integer, String> names = Map.of(s.getWhatsApp(), "WhatsApp", s.getInstagram(), "Instagram", s.getTwitter(), "Twitter",
                s.getMessenger(), "Messenger", s.getFacebook(), "Facebook", s.getDefaultShare(), "Copy", s.getMore(), "More");
        StringResolver strings = (StringResolver) Proxy.newProxyInstance(StringResolver.class.getClassLoader(),
                new Class<?>[] {StringResolver.class}, (proxy, method, args) -> names.get((Integer) args[0]));
        PackageChecker checker = installed::contains;
        CustomShareViewModel viewModel = new CustomShareViewModel(state, new ShareOptionsProvider(strings, checker));
        if (text != null) {
            viewModel.dispatchViewAction(new ShareEffect.ShareParameterEffect(new CustomShareArgs("Pizza", "", "m-1", null, null, text,
                    "Share Pizza", null, blocks, "https://shop/m-1")));
        }
        return viewModel;
    }

    private List<String> options() {
        return state.getUiModel().getValue().getAppsToShare().stream().map(AppToShareItemModel::getName).toList();
    }

    private void tap(CustomShareViewModel viewModel, String name) {
        AppToShareItemModel option = state.getUiModel().getValue().getAppsToShare().stream()
                .filter(it -> it.getName().equals(name)).findFirst().get();
        viewModel.dispatchViewAction(new ShareEffect.OpenAppEffect(option.getShareAction(), null));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theInstalledAppsAreOfferedInOrderBeforeCopyAndMoreAndABlockedInstagramIsLeftOut() {
        open(Set.of("com.facebook.lite", "com.whatsapp", "com.instagram.android", "com.facebook.mlite", "com.facebook.orca"),
                List.of(ShareBlock.INSTAGRAM), "Try it");
        assertEquals(List.of("WhatsApp", "Messenger", "Facebook", "Copy", "More"), options());
        open(Set.of("com.instagram.android", "com.twitter.android"), List.of(), "Try it");
        assertEquals(List.of("Instagram", "Twitter", "Copy", "More"), options());
    }

    @Test
    public void copyPostsTheLinkAndAnAppSharesTheTextWithTheLink() {
        CustomShareViewModel viewModel = open(Set.of("com.whatsapp"), List.of(), "Try it");
        tap(viewModel, "Copy");
        assertEquals(List.of(new ShareEvent.CopyLink("https://shop/m-1")), events);
        tap(viewModel, "WhatsApp");
        assertEquals(List.of(new ShareEvent.ShareText("Try it\nhttps://shop/m-1", "Share Pizza")), commands);

        viewModel = open(Set.of(), List.of(), " ");
        tap(viewModel, "More");
        assertEquals(new ShareEvent.ShareText("https://shop/m-1", "Share Pizza"), commands.get(commands.size() - 1));
    }

    @Test
    public void nothingIsSharedBeforeTheArgumentsCame() {
        CustomShareViewModel viewModel = open(Set.of(), List.of(), null);
        viewModel.dispatchViewAction(new ShareEffect.OpenAppEffect(app.provider4.ShareAction.CancelAction.INSTANCE, null));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(state.getUiModel().getValue());
        assertEquals(List.of(), events);
    }
}
