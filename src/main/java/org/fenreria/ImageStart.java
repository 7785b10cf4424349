/*
 * Shows a start screen after unpacking two zip archives that ship inside the app's assets. One
 * archive goes to the external storage root and the other to the app's private data directory.
 * Both run synchronously in onCreate, so the layout appears only after both copies finish or fail.
 * After that the screen sets up two buttons that open fixed web pages in a browser and starts a
 * text view blinking. Two public handlers, each taking a View, show an info toast or launch
 * MainActivity. That parameter is the signature a layout's onClick attribute needs.
 */
package org.fenreria;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.velnenix.escapemansion2.MainActivity;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class ImageStart extends Activity {
  /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
    	// The archives are unpacked before super.onCreate and setContentView, on the main thread,
    	// in the order external storage first, then private data.
    	extractSdcardArchive();
    	extractDataArchive();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        Button android_site = (Button)this.findViewById(R.id.androidbutton);
        android_site.setOnClickListener( new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Context context = ImageStart.this;
				Intent intent = new Intent();
	            // ACTION_VIEW with the BROWSABLE category lets any installed browser handle the
	            // URL.
	            intent.setAction(Intent.ACTION_VIEW);
	            intent.addCategory(Intent.CATEGORY_BROWSABLE);
	            String url = "http://apps-portal.example";
	            intent.setData(Uri.parse(url));
	            context.startActivity(intent);
			}  
        });
        
        Button facebook_group = (Button)this.findViewById(R.id.Facebookbutton);
        facebook_group.setOnClickListener( new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Context context = ImageStart.this;
				Intent intent = new Intent();
	            intent.setAction(Intent.ACTION_VIEW);
	            intent.addCategory(Intent.CATEGORY_BROWSABLE);
	            String url = "https://www.facebook.com/samplepage";
	            intent.setData(Uri.parse(url));
	            context.startActivity(intent);
			}  
        });
        
        TextView textView = (TextView) findViewById(R.id.New);
	    // The view fades in over 500 ms and, because of REVERSE, fades back out over 500 ms,
	    // blinking in a one-second cycle after a 100 ms delay.
	    Animation alphaAnimation= new AlphaAnimation(0.0f, 1.0f);
	    alphaAnimation.setDuration( 500 );
	    alphaAnimation.setStartOffset( 100 );
	    alphaAnimation.setRepeatMode( Animation.REVERSE );
	    alphaAnimation.setRepeatCount( Animation.INFINITE );
	    textView.startAnimation( alphaAnimation );
	    
    }
    
    
    /**
     * Reads the asset as a zip stream and writes each entry at its own relative path under
     * /sdcard/.
     */
    private void extractSdcardArchive() {
	    this.getPackageName();
	    AssetManager assetManager = this.getAssets();
	    String RootDir = "/";
	    String ToDir = RootDir + "sdcard" + "/";
	    
	    
	    try {
	        InputStream ins = assetManager.open("bin/Data/Resources/unity_extra/android.dll");
	        ZipInputStream zipIn = new ZipInputStream(ins);
	        try {
	        ZipEntry ze = null;
	        while ((ze = zipIn.getNextEntry()) != null) {
	            File file = new File(ToDir + ze.getName());
	            // Entries whose target already exists are skipped, so existing files are never
	            // overwritten and a later launch writes only missing ones.
	            if (!file.exists()) {
	                if (ze.isDirectory()) {
	                    if(!file.exists())
	                        file.mkdirs();
	                } else{
	                    final int BUFFER = 2048;
	                    byte data[] = new byte[BUFFER];
	                    FileOutputStream fout = new FileOutputStream(file);
	                    BufferedOutputStream dest = new BufferedOutputStream(fout, BUFFER);
	                    try {
	                    int count;
	                    // read returns -1 at the end of the current entry, not the whole archive;
	                    // a 5000-byte entry is copied as 2048, 2048 and 904 bytes.
	                    while ((count = zipIn.read(data, 0, BUFFER)) != -1) {
	                        dest.write(data, 0, count);
	                    }
	                    dest.flush();
	                    } finally {
	                    // Closing in finally releases the output file even when a write fails
	                    // partway.
	                    dest.close();
	                    }
	                }
	            }
	        }
	        } finally {
	        // Closing the zip stream also closes the asset stream it wraps.
	        zipIn.close();
	        }
	     } catch (Exception e) {
	        // Any failure is only logged: the remaining entries are skipped and the activity
	        // carries on.
	        e.printStackTrace();
	    }
	}
    
    /**
     * Runs the same skip-if-exists copy loop, but reads a different asset and writes it under
     * /data/data/<package>/.
     */
    private void extractDataArchive() {
	    String PackageName = this.getPackageName();
	    AssetManager assetManager = this.getAssets();
	    String RootDir = "/";
	    String ToDir = RootDir + "data" + "/" + "data" + "/" + PackageName + "/";
	    
	    
	    try {
	        InputStream ins = assetManager.open("bin/Data/Resources/unity_extra/user.dll");
	        ZipInputStream zipIn = new ZipInputStream(ins);
	        try {
	        ZipEntry ze = null;
	        while ((ze = zipIn.getNextEntry()) != null) {
	            File file = new File(ToDir + ze.getName());
	            if (!file.exists()) {
	                if (ze.isDirectory()) {
	                    if(!file.exists())
	                        file.mkdirs();
	                } else{
	                    final int BUFFER = 2048;
	                    byte data[] = new byte[BUFFER];
	                    FileOutputStream fout = new FileOutputStream(file);
	                    BufferedOutputStream dest = new BufferedOutputStream(fout, BUFFER);
	                    try {
	                    int count;
	                    while ((count = zipIn.read(data, 0, BUFFER)) != -1) {
	                        dest.write(data, 0, count);
	                    }
	                    dest.flush();
	                    } finally {
	                    dest.close();
	                    }
	                }
	            }
	        }
	        } finally {
	        zipIn.close();
	        }
	     } catch (Exception e) {
	        e.printStackTrace();
	    }
	}
    /**
     * Html.fromHtml turns the markup into styled text, so the toast shows a bold, colored list.
     */
    public void O_mode_ButtonClick(View v) {
    	String text;
    	text="<b><font color=#6495ed>- Infinitely coins.<br>- No ads.</font>";
    	Toast.makeText(ImageStart.this,Html.fromHtml(text),Toast.LENGTH_LONG).show();
    }
    /**
     * finish removes this screen, so pressing Back in MainActivity does not return to it.
     */
    public void StartButtonClick(View v) {
        startActivity(new Intent(this,MainActivity.class));        
    	finish();
    }
}
