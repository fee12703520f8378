package cx.ath.treaki.zraten;

import static org.junit.Assert.*;

import android.widget.EditText;
import android.widget.TextView;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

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
        z.zzahl = 500;
    }

    @Test
    public void startShowsWelcomeAndNewGame() {
        z = Robolectric.buildActivity(ZRaten.class).setup().get();
        assertEquals("Welcome to ZRaten!\n" + NEW, ((TextView) z.findViewById(R.id.hello)).getText().toString());
        assertTrue(z.zzahl >= 1 && z.zzahl <= 1000);
    }
}
