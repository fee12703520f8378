/*
 * Runs a number-guessing game: a secret number from 1 to 1000 is drawn, and each guess sent with
 * the OK button or the Enter key is parsed by auswerten and compared with it. Every message is
 * appended to the hello text view through output, so that view works as a running log. onCreate
 * loads all message strings before it calls output and newgame, because newgame prints
 * newgamemessage. A correct guess clears the log and starts the next game at once, and the menu
 * can also restart the game, show an info dialog or quit.
 */
package cx.ath.treaki.zraten;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

public class ZRaten extends Activity{
	
	/**
	 * Filled from string resources in onCreate. Until then they are null, and concatenating them
	 * would print the text "null".
	 */
	String textin,newgame,about,quit,welcome,newgamemessage,nonumber,over1000,trystring,correct1,correct2,
	tosmall,tobig;
EditText input;
TextView hello;
/**
 * enterhand is 2 after an Enter press was evaluated, 1 after any other Enter event.
 */
int zzahl,versuche,inputi,enterhand=1;
boolean richtig=false;


@Override
public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.main);
    
      input = findViewById(R.id.input);
      hello = findViewById(R.id.hello);
      
      
      newgame = getString(R.string.newgame);
      about = getString(R.string.about);
      quit = getString(R.string.quit);
      welcome = getString(R.string.welcome);
      newgamemessage = getString(R.string.newgamemessage);
      nonumber = getString(R.string.nonumber);
      over1000 = getString(R.string.over1000);
      correct1 = getString(R.string.correct1);
      correct2 = getString(R.string.correct2);
      trystring = getString(R.string.trystring);
      tosmall = getString(R.string.tosmall);
      tobig = getString(R.string.tobig);
      
      
      
      output(welcome+"\n");
      newgame();

      input.setOnKeyListener(new View.OnKeyListener() {
			public boolean onKey(View view, final int keyCode, KeyEvent event) {
            // Enter triggers onKey for down, repeats and up, so only the first down evaluates
            if (keyCode == KeyEvent.KEYCODE_ENTER) {
            	if ( event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0 ){ 
            		auswerten(); enterhand=2;
            	}else{
            	 enterhand=1;
            	}
            }   
            // Returning false leaves the key event to the EditText's own handling as well.
            return false;
         }
      });
      
      // The OK button runs the same evaluation as Enter.
      Button ok = findViewById(R.id.ok); 
      ok.setOnClickListener(new View.OnClickListener()
      {
      	public void onClick(View v){
      		auswerten();
      	}
      });
}

// define the menu id
public static final int MENU_NEW_GAME = 0;
public static final int MENU_QUIT = 1;
public static final int MENU_INFO = 2;

// add the menu entries and set string and shortcuts
public boolean onCreateOptionsMenu(Menu menu) {
	menu.add(Menu.NONE, MENU_NEW_GAME, Menu.NONE,newgame );
	menu.add(Menu.NONE, MENU_INFO, Menu.NONE,about).setShortcut('2', 'f').setIcon(android.R.drawable.ic_menu_info_details);
	menu.add(Menu.NONE, MENU_QUIT, Menu.NONE,quit).setShortcut('1', 'x').setIcon(android.R.drawable.ic_menu_close_clear_cancel);
	return true;
}
// handle the pushed menu button
public boolean onOptionsItemSelected(MenuItem item) {
	// Handle item selection
	switch(item.getItemId()) {
		 // start a new game and clear the output
		case (MENU_NEW_GAME): {
			// The log is cleared first, so only the new game's message is left in it.
			hello.setText("");
			newgame();
			return true;
			}
		 // exit the game
		case (MENU_QUIT): {
			finish();
			getApplication().onTerminate();	
			break;
			}
		case (MENU_INFO): {
			  new AlertDialog.Builder(this).setMessage(
				"ZRaten v0.6 \n" +
				"created by: puzzlemaker\n"+
				"Visit http://numbergame.example/\n"+
				"I wish you much fun to play!"
				).setNeutralButton("Ok", new DialogInterface.OnClickListener() {
	
					public void onClick(DialogInterface dialog, int whichButton) {
						} }).show();
			return true;
			}
		}
	return false;
	}


//Auswerten wurde gedrückt oder Ziffer eingegeben(Methode ist gleichzeitig Drückhandler)
public void auswerten()
{

// Integer.valueOf throws on empty text, non-digits or values outside the int range, such as "abc".
// In that case the field is not cleared, so the player can correct the entry.
try{
	textin = String.valueOf(input.getText());			
	inputi = Integer.valueOf(textin);
 	input.setText("");
}catch( NumberFormatException e ){
	
	//Ausgabe der Nachricht für nicht numerische Eingaben
	
	output(nonumber+"\n");
	// The empty literal marks a failed parse, so the comparison below is skipped.
	textin = "";	
}
	
	
	if ( textin != "" ){
	// Zero and negative numbers pass this check and are reported as too small, since zzahl is at
	// least 1.
	if(inputi>1000)
	{
	output(over1000+"\n");
	}else{              
	if (inputi < zzahl){ output(trystring+" "+versuche+": "+inputi+" "+tosmall+"\n"); }
	if (inputi > zzahl){ output(trystring+" "+versuche+": "+inputi+" "+tobig+"\n"); }
	if (inputi == zzahl)
	{ 
		
		hello.setText("");
		output(correct1+" "+versuche+" "+correct2+"\n");
		// The return skips versuche++, and newgame resets the counter to 1.
		newgame();
		return;}
		// Only a wrong guess within range counts as a try. Non-numeric input and values over 1000
		// do not count.
		versuche++;
	}
	}
}

 //Neue Zufallszahl erzeugen
protected void newgame() {
	richtig=false;
	// Math.random() lies in [0,1), so the result is 1 to 1000. For example, 0.9995 gives
	// 999.5+1=1000.5, which floors to 1000.
	zzahl = (int) Math.floor(Math.random() * 1000+1);
	versuche = 1;
	output(newgamemessage+"\n"); 
}


protected void output(String in)	//Neue Zeichenkette anhängen
{
	// Each call rebuilds the whole text from the old contents plus the new string.
	hello.setText(hello.getText()+in);
}


}
