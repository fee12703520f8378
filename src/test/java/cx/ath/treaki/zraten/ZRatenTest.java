/*
 * Robolectric tests that drive the ZRaten activity through its input field, OK button, Enter key,
 * options menu and about dialog, then check the running text in the hello view. The start method
 * builds a fresh activity before each test and forces zzahl to 500, so every guess has a fixed
 * outcome. The ok and menu helpers stand in for a user pressing OK or picking a menu item.
 */
package cx.ath.treaki.zraten;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class ZRatenTest {
    static final String NEW = "I have chosen a number from 1 to 1000.\n";
    ZRaten z;
    TextView hello;
    EditText input;

    @Before
    public void start() {
        z = Robolectric.buildActivity(ZRaten.class).setup().get();
        hello = z.findViewById(R.id.hello);
        input = z.findViewById(R.id.input);
        // Set after setup, so it overrides the random number and makes 250 too small and 750 too
        // big.
        z.zzahl = 500;
    }

    /**
     * Returns the whole transcript, which is why most checks look only at its ending with
     * endsWith.
     */
    String ok(String text) {
        input.setText(text);
        z.findViewById(R.id.ok).performClick();
        return hello.getText().toString();
    }

    boolean menu(int id) {
        // Dispatches the item through the options panel as a user selection would, and returns
        // whether the activity handled it.
        return z.getWindow().performPanelIdentifierAction(Window.FEATURE_OPTIONS_PANEL, id, 0);
    }

    @Test
    public void startShowsWelcomeAndNewGame() {
        // Rebuilt without the override from start, so the range check sees the number the activity
        // drew itself.
        z = Robolectric.buildActivity(ZRaten.class).setup().get();
        assertEquals("Welcome to ZRaten!\n" + NEW, ((TextView) z.findViewById(R.id.hello)).getText().toString());
        assertTrue(z.zzahl >= 1 && z.zzahl <= 1000);
    }

    @Test
    public void okGuessesUntilRight() {
        ok("250");
        assertEquals("", input.getText().toString());
        assertTrue(ok("750").endsWith("Try 1: 250 is too small.\nTry 2: 750 is too big.\n"));
        // The third guess reports 3 tries, and the new game begun afterwards resets versuche to 1.
        assertEquals("Right! You needed 3 tries.\n" + NEW, ok("500"));
        assertEquals(1, z.versuche);
    }

    @Test
    public void nonNumbersAndOver1000UseNoTry() {
        // Rejected input leaves its text in the field and uses no try. Only values over 1000 are
        // refused: 0 still counts as Try 1.
        assertTrue(ok("abc").endsWith(NEW + "That is not a number.\n"));
        assertEquals("abc", input.getText().toString());
        assertTrue(ok("").endsWith("number.\nThat is not a number.\n"));
        assertTrue(ok("1001").endsWith("number.\nThe number is not over 1000.\n"));
        assertTrue(ok("0").endsWith("1000.\nTry 1: 0 is too small.\n"));
    }

    @Test
    public void enterGuessesOnce() {
        for (String guess : new String[] {"250", "750"}) {
            input.append(guess);
            input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
            input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        }
        assertTrue(hello.getText().toString().endsWith(NEW + "Try 1: 250 is too small.\nTry 2: 750 is too big.\n"));
        input.append("600");
        KeyEvent down = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER);
        input.dispatchKeyEvent(down);
        // A repeat of the held Enter key, with repeat count 1, must not submit again, so only Try
        // 3 follows.
        input.dispatchKeyEvent(KeyEvent.changeTimeRepeat(down, down.getEventTime(), 1));
        input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        assertTrue(hello.getText().toString().endsWith("big.\nTry 3: 600 is too big.\n"));
    }

    @Test
    public void menuNewGameStartsAgain() {
        ok("250");
        assertTrue(menu(ZRaten.MENU_NEW_GAME));
        assertEquals(NEW, hello.getText().toString());
        assertEquals(1, z.versuche);
    }

    @Test
    public void menuAboutShowsDialog() {
        assertTrue(menu(ZRaten.MENU_INFO));
        AlertDialog about = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(shadowOf(about).getMessage().toString().startsWith("ZRaten v0.6"));
        about.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        // Runs the pending main-looper work so the dismissal takes effect before isShowing is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(about.isShowing());
    }

    @Test
    public void menuQuitFinishes() {
        menu(ZRaten.MENU_QUIT);
        assertTrue(z.isFinishing());
    }
}
