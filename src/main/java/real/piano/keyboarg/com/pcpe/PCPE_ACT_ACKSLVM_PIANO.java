/*
 * Runs a landscape, full-screen piano screen. onCreate binds the key and label views and sets up
 * the volume bar, the interstitial ad and the launch counter. startLoading then shows a blocking
 * progress dialog, starts InitRunnable on a new thread and attaches the keypad touch listener.
 * Touches reach playNote through playNoteOn, which picks one of the 51 sounds in the static
 * SoundManager by the current mode and passes that index to Clock.recordNote. Static setters let
 * the separate listener classes change the mode, the ready flag and the animations, and buttons
 * open record, list, save and delete dialogs whose buttons are handled by those classes.
 */
package real.piano.keyboarg.com.pcpe;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.gitonway.lee.niftymodaldialogeffects.lib.Effectstype;
import com.gitonway.lee.niftymodaldialogeffects.lib.NiftyDialogBuilder;

public class PCPE_ACT_ACKSLVM_PIANO extends Activity {
	private Button recordingsButton, speedButton, moreAppsButton;
	private LinearLayout rightPanel, leftPanel, middlePanel;
	LinearLayout rangeBar;
	/**
	 * Passed as the rate argument to every SoundManager.play call in playNote.
	 */
	public float playbackRate = 2.0f;
	/**
	 * Static, so it outlives a single activity instance; loadSounds replaces it with
	 * SoundManager.getInstance(this), and onKeyDown and onDestroy call stopAll on it.
	 */
	public static SoundManager sounds;
	private SeekBar volumeSeekBar = null;
	/**
	 * Holds 0 from construction until onCreate sets it to 1; playNote reads it on every note.
	 */
	private int mode;
	protected int selectedIndex = 0;
	RecordingPlayer recordingPlayer;
	/**
	 * Only idle has an initializer, so ready starts false until onCreate sets it true.
	 */
	boolean ready, idle = true;
	Button recordButton;
	TranslateAnimation translateAnim;
	AlphaAnimation fadeAnimation;
	Thread loadThread;
	private Handler handler;
	ProgressDialog loadingDialog;
	RecordingListAdapter listAdapter;
	AudioManager audioManager;
	private Animation blinkAnimation;
	private InterstitialAd interstitialAd;

	NiftyDialogBuilder dialogBuilder;
	private Effectstype flipType;
	int lastIndex = 0;
	private TextView keyLabel28, keyLabel30, keyLabel32, keyLabel34,
			keyLabel36, keyLabel38, keyLabel40, keyLabel42, keyLabel44,
			keyLabel46, sharpLabel3, sharpLabel6, sharpLabel10, sharpLabel13,
			sharpLabel16, sharpLabel20, sharpLabel23;
	private LinearLayout keypad;
	LinearLayout key1,key7,key8,key11,key14,key17, key18,key21,key24,
			key4, key27, key45,key29,key31,key33,key35, key37,key39,key41,
			key43, key5,key9,key12,key15,key19,key22, key2 ;
	PianoHelper helper;

	/**
	 * Must run after bindViews, because it attaches the touch listener to keypad, which bindViews
	 * looks up.
	 */
	private void startLoading() {
		loadingDialog = ProgressDialog.show(this,
				getString(R.string.app_name), "Wait Loading ...");
		// Back cannot close the dialog, and this method never dismisses it.
		loadingDialog.setCancelable(false);
		Thread initThread = new Thread(new InitRunnable(this));
		initThread.start();
		DebugLog.log("passou aqui piano", "");
		// The listener is attached at once, while InitRunnable may still be running on its own
		// thread.
		keypad.setOnTouchListener(new KeypadTouchListener(this));
	}

	/**
	 * Counts app launches in the "rate_app" preferences file and stores the time of the first
	 * counted launch.
	 */
	public static void countLaunch(Context context) {
		SharedPreferences prefs = context.getSharedPreferences("rate_app",
				Context.MODE_PRIVATE);
		// Once "dontshowagain" is true, nothing is counted or written.
		if (prefs.getBoolean("dontshowagain", false)) {
			return;
		}

		SharedPreferences.Editor editor = prefs.edit();

		// The first call reads the default 0 and stores 1, the second stores 2, and so on.
		long launch_count = prefs.getLong("launch_count", 0) + 1;
		editor.putLong("launch_count", launch_count);

		long date_first_launch = prefs
				.getLong("date_first_launch", 0L);
		// A stored 0 means no first-launch time has been saved yet, so only the first counted
		// launch writes it; later launches keep that time.
		if (date_first_launch == 0) {
			date_first_launch = System.currentTimeMillis();
			editor.putLong("date_first_launch", date_first_launch);
		}
		// commit writes synchronously on the calling thread, which is the UI thread when onCreate
		// calls it.
		editor.commit();
	}

	/**
	 * Must run after setContentView; before that, findViewById finds no views and every field
	 * stays null.
	 */
	private void bindViews(){
		recordButton = (Button) findViewById(R.id.Pcpe_Xml_recoders);
		moreAppsButton = (Button) findViewById(R.id.Pcpe_Xml_stops);
		recordingsButton = (Button) findViewById(R.id.Pcpe_Xml_palys);
		speedButton = (Button) findViewById(R.id.Pcpe_Xml_downalodes);
		leftPanel = (LinearLayout) findViewById(R.id.Pcpe_Xml_slider1);
		middlePanel = (LinearLayout) findViewById(R.id.Pcpe_Xml_midel1);
		rightPanel = (LinearLayout) findViewById(R.id.Pcpe_Xml_right1);
		rangeBar = (LinearLayout) findViewById(R.id.Pcpe_Xml_sliders);
		keyLabel28 = (TextView) findViewById(R.id.Pcpe_Xml_black_bt_28);
		keyLabel30 = (TextView) findViewById(R.id.Pcpe_Xml_black_bt_30);
		keyLabel32 = (TextView) findViewById(R.id.Pcpe_Xml_black_bt_32);
		keyLabel34 = (TextView) findViewById(R.id.Pcpe_Xml_black_bt_34);
		keyLabel36 = (TextView) findViewById(R.id.Pcpe_Xml_black_bt_36);
		keyLabel38 = (TextView) findViewById(R.id.Pcpe_Xml_black_bt_38);
		keyLabel40 = (TextView) findViewById(R.id.Pcpe_Xml_black_bt_40);
		keyLabel42 = (TextView) findViewById(R.id.Pcpe_Xml_black_bt_42);
		keyLabel44 = (TextView) findViewById(R.id.Pcpe_Xml_black_bt_44);
		keyLabel46 = (TextView) findViewById(R.id.Pcpe_Xml_black_bt_46);

		sharpLabel3 = (TextView) findViewById(R.id.Pcpe_Xml_black_bt_3);
		sharpLabel6 = (TextView) findViewById(R.id.Pcpe_Xml_black_bt_6);
		sharpLabel10 = (TextView) findViewById(R.id.Pcpe_Xml_black_bt_10);
		sharpLabel13 = (TextView) findViewById(R.id.Pcpe_Xml_black_bt_13);
		sharpLabel16 = (TextView) findViewById(R.id.Pcpe_Xml_black_bt_16);
		sharpLabel20 = (TextView) findViewById(R.id.Pcpe_Xml_black_bt_20);
		sharpLabel23 = (TextView) findViewById(R.id.Pcpe_Xml_black_bt_23);

		keypad = (LinearLayout) findViewById(R.id.Pcpe_Xml_keypadas);

		key1 = (LinearLayout) findViewById(R.id.Pcpe_Xml_black_bt_1);
		key4 = (LinearLayout) findViewById(R.id.Pcpe_Xml_black_bt_4);
		key7 = (LinearLayout) findViewById(R.id.Pcpe_Xml_black_bt_7);
		
		key8 = (LinearLayout) findViewById(R.id.Pcpe_Xml_black_bt_8);
		key11 = (LinearLayout) findViewById(R.id.Pcpe_Xml_black_bt_11);
		key14 = (LinearLayout) findViewById(R.id.Pcpe_Xml_black_bt_14);
		
		key17 = (LinearLayout) findViewById(R.id.Pcpe_Xml_black_bt_17);
		key18 = (LinearLayout) findViewById(R.id.Pcpe_Xml_black_bt_18);
		key21 = (LinearLayout) findViewById(R.id.Pcpe_Xml_black_bt_21);
	
		key24 = (LinearLayout) findViewById(R.id.Pcpe_Xml_black_bt_24);
		key27 = (LinearLayout) findViewById(R.id.Pcpe_Xml_black_bt_27);
		key45 = (LinearLayout) findViewById(R.id.Pcpe_Xml_black_bt_45);
		
		
		key2 = (LinearLayout) findViewById(R.id.Pcpe_Xml_black_bt_2);
		key5 = (LinearLayout) findViewById(R.id.Pcpe_Xml_black_bt_5);
		key9 = (LinearLayout) findViewById(R.id.Pcpe_Xml_black_bt_9);

		key12 = (LinearLayout) findViewById(R.id.Pcpe_Xml_black_bt_12);
		key15 = (LinearLayout) findViewById(R.id.Pcpe_Xml_black_bt_15);
		key19 = (LinearLayout) findViewById(R.id.Pcpe_Xml_black_bt_19);
		key22 = (LinearLayout) findViewById(R.id.Pcpe_Xml_black_bt_22);
		key29 = (LinearLayout) findViewById(R.id.Pcpe_Xml_black_bt_29);
		key31 = (LinearLayout) findViewById(R.id.Pcpe_Xml_black_bt_31);
		key33 = (LinearLayout) findViewById(R.id.Pcpe_Xml_black_bt_33);
		key35 = (LinearLayout) findViewById(R.id.Pcpe_Xml_black_bt_35);
		key37 = (LinearLayout) findViewById(R.id.Pcpe_Xml_black_bt_37);
		key39 = (LinearLayout) findViewById(R.id.Pcpe_Xml_black_bt_39);
		key41 = (LinearLayout) findViewById(R.id.Pcpe_Xml_black_bt_41);
		key43 = (LinearLayout) findViewById(R.id.Pcpe_Xml_black_bt_43);
	}

	private void initVolumeControl() {
		try {
			// The bar's range follows the device's music-stream range, so one step of progress is
			// one volume step.
			volumeSeekBar = (SeekBar) findViewById(R.id.Pcpe_Xml_sekbaras);
			audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
			volumeSeekBar.setMax(audioManager
					.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
			volumeSeekBar.setProgress(audioManager
					.getStreamVolume(AudioManager.STREAM_MUSIC));

			volumeSeekBar
					.setOnSeekBarChangeListener(new VolumeSeekBarListener(this));

		} catch (Exception e) {
			// Any failure here is only printed, and onCreate goes on.
			e.printStackTrace();
		}
	}

	/**
	 * Labels the ten natural keys C5 to E6, the sounds loadSounds adds at indices 20 to 29.
	 */
	final void setLabelsHigh() {
		keyLabel28.setText("C5");
		keyLabel30.setText("D5");
		keyLabel32.setText("E5");
		keyLabel34.setText("F5");
		keyLabel36.setText("G5");
		keyLabel38.setText("A5");
		keyLabel40.setText("B5");
		keyLabel42.setText("C6");
		keyLabel44.setText("D6");
		keyLabel46.setText("E6");
		sharpLabel3.setText("C#");
		sharpLabel6.setText("D#");
		sharpLabel10.setText("F#");
		sharpLabel13.setText("G#");
		sharpLabel16.setText("Bb");
		sharpLabel20.setText("C#");
		sharpLabel23.setText("D#");
	}

	/**
	 * Labels the naturals D2 to F3, the sounds at indices 0 to 9.
	 */
	final void setLabelsLow() {
		keyLabel28.setText("D2");
		keyLabel30.setText("E2");
		keyLabel32.setText("F2");
		keyLabel34.setText("G2");
		keyLabel36.setText("A2");
		keyLabel38.setText("B2");
		keyLabel40.setText("C3");
		keyLabel42.setText("D3");
		keyLabel44.setText("E3");
		keyLabel46.setText("F3");
		sharpLabel3.setText("D#");
		sharpLabel6.setText("F#");
		sharpLabel10.setText("G#");
		sharpLabel13.setText("Bb");
		sharpLabel16.setText("C#");
		sharpLabel20.setText("D#");
		sharpLabel23.setText("F#");
	}

	/**
	 * Labels the naturals G3 to B4, the sounds at indices 10 to 19; onCreate applies this set
	 * together with mode 1.
	 */
	final void setLabelsMid() {
		keyLabel28.setText("G3");
		keyLabel30.setText("A3");
		keyLabel32.setText("B3");
		keyLabel34.setText("C4");
		keyLabel36.setText("D4");
		keyLabel38.setText("E4");
		keyLabel40.setText("F4");
		keyLabel42.setText("G4");
		keyLabel44.setText("A4");
		keyLabel46.setText("B4");
		sharpLabel3.setText("G#");
		sharpLabel6.setText("Bb");
		sharpLabel10.setText("C#");
		sharpLabel13.setText("D#");
		sharpLabel16.setText("F#");
		sharpLabel20.setText("G#");
		sharpLabel23.setText("Bb");
	}

	// lets the listener classes play a note
	static void playNoteOn(PCPE_ACT_ACKSLVM_PIANO piano, int index) {
		piano.playNote(index);
	}

	// each mode shifts a natural's sound index by 10 and a sharp's by 7
	private void playNote(int index) {
		// Each mode moves the sound index through the load order: a natural (below 30) 10 places,
		// a sharp (30 and up) 7 places, as each range holds 10 naturals and 7 sharps. Mode 0 plays
		// the index as given, mode 1 adds one step, mode 2 two; key index 3 in mode 1 plays sound
		// 13. D2 in mode 0 becomes G3 in mode 1 and C5 in mode 2, and D#2 (31) becomes G#3 (38)
		// and C#5 (45), which matches the labels set by setLabelsLow, setLabelsMid and
		// setLabelsHigh. Mode 2's last black key, D#6, gives 51, which has no sample.
		int step = index < 30 ? 10 : 7;
		int index2 = index + step;
		int index3 = index2 + step;
		// Only modes 0, 1 and 2 are handled; any other value makes the call play and record
		// nothing.
		if (this.mode == 0) {
			sounds.play(index, playbackRate);
			// The recorder gets the shifted sound index, the same number passed to play, not the
			// key index.
			Clock.recordNote(index);
		} else if (this.mode == 1) {
			sounds.play(index2, playbackRate);
			Clock.recordNote(index2);
		} else if (this.mode == 2) {
			sounds.play(index3, playbackRate);
			Clock.recordNote(index3);
		}
	}

	/**
	 * playNote counts on this call order: the thirty naturals come first, from D2 up to E6, and
	 * take indices 0 to 29, and the sharps follow.
	 */
	final void loadSounds() {
		sounds = SoundManager.getInstance(this);
		sounds.addSound(R.raw.a02d2);
		sounds.addSound(R.raw.a03e2);
		sounds.addSound(R.raw.a04f2);
		sounds.addSound(R.raw.a05g2);
		sounds.addSound(R.raw.a06a2);
		sounds.addSound(R.raw.a07b2);
		sounds.addSound(R.raw.a08c3);
		sounds.addSound(R.raw.a09d3);
		sounds.addSound(R.raw.a10e3);
		sounds.addSound(R.raw.a11f3);
		sounds.addSound(R.raw.a12g3);
		sounds.addSound(R.raw.a13a3);
		sounds.addSound(R.raw.a14b3);
		sounds.addSound(R.raw.a15c4);
		sounds.addSound(R.raw.a16d4);
		sounds.addSound(R.raw.a17e4);
		sounds.addSound(R.raw.a18f4);
		sounds.addSound(R.raw.a19g4);
		sounds.addSound(R.raw.a20a4);
		sounds.addSound(R.raw.a21b4);
		sounds.addSound(R.raw.a22c5);
		sounds.addSound(R.raw.a23d5);
		sounds.addSound(R.raw.a24e5);
		sounds.addSound(R.raw.a25f5);
		sounds.addSound(R.raw.a26g5);
		sounds.addSound(R.raw.a27a5);
		sounds.addSound(R.raw.a28b5);
		sounds.addSound(R.raw.a29c6);
		sounds.addSound(R.raw.a30d6);
		sounds.addSound(R.raw.a31e6);

		// This first sharp takes index 30, the boundary that playNote's "index < 30" test uses to
		// tell naturals from sharps.
		sounds.addSound(R.raw.b01ch2);
		sounds.addSound(R.raw.b02dh);
		sounds.addSound(R.raw.b03fh);

		sounds.addSound(R.raw.b04gh);
		sounds.addSound(R.raw.b05bb);

		sounds.addSound(R.raw.b06ch);
		sounds.addSound(R.raw.b07dh);
		sounds.addSound(R.raw.b08fh);
		sounds.addSound(R.raw.b09gh21);
		sounds.addSound(R.raw.b10ah23);

		sounds.addSound(R.raw.b11ch26);
		sounds.addSound(R.raw.b12dh28);
		sounds.addSound(R.raw.b13fh31);
		sounds.addSound(R.raw.b14gh33);
		sounds.addSound(R.raw.b15bb);

		sounds.addSound(R.raw.b16ch38);
		sounds.addSound(R.raw.b17dh40);
		sounds.addSound(R.raw.b18fh43);
		sounds.addSound(R.raw.b19gh45);
		sounds.addSound(R.raw.b20bb);

		// The last sound added, index 50, brings the total to 51.
		sounds.addSound(R.raw.b21ch50);
	}

	@Override   
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		// requestWindowFeature has to come before setContentView, or Android throws an exception.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_ALLOW_LOCK_WHILE_SCREEN_ON);
		setContentView(R.layout.pcpe_file_piano_a_dummy);
		 
		// loadAd reads this field, so the ad must be built before the loadAd call below.
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
		interstitialAd.setAdListener(new InterstitialAdListener(this));
		loadAd();
		ready = true;
		bindViews();
		initBlinkAnimation();
		helper = new PianoHelper();
		countLaunch(this);
		initVolumeControl();
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
		// These labels match the mode set to 1 a few lines below.
		setLabelsMid();
		startLoading();		
		// Touch events are only dispatched after onCreate returns, so the listener attached in
		// startLoading sees mode 1 on its first note.
		mode = 1;
		
		leftPanel.setOnClickListener(new LeftPanelClickListener(this));
		middlePanel.setOnClickListener(new MiddlePanelClickListener(this));
		rightPanel.setOnClickListener(new RightPanelClickListener(this));
		speedButton.setOnClickListener(new RateClickListener(this));
		moreAppsButton.setOnClickListener(new MoreAppsClickListener(this));
		recordButton.setOnClickListener(new ToggleClickListener(this));
		recordingsButton.setOnClickListener(new RecordingsClickListener(this));
	}

	private void initBlinkAnimation() {
		blinkAnimation = AnimationUtils.loadAnimation(getApplicationContext(),
				R.anim.recording_alpha_anim);
	}

	/**
	 * Turns recording on. The record button gets the recording image and blinks, a 100 ms
	 * translate animation is stored, and a RecordingStartThread is started.
	 */
	protected void startRecording() {
		recordButton.setBackgroundResource(R.drawable.pcpe_img_1);
		recordButton.startAnimation(blinkAnimation);
		// Moves x from 0 to 3 pixels and y from 3 to 0 pixels; the object goes into translateAnim
		// through the static setter, so the duration is set on the same object.
		setTranslateAnim(this, new TranslateAnimation(0, 3, 3, 0));
		translateAnim.setDuration(100);
		new RecordingStartThread(this).start();
	}
	
	/**
	 * Puts back the idle record image, stops the blink that startRecording began, and leaves the
	 * save-or-discard choice to the save dialog.
	 */
	protected void stopRecording() {
		recordButton.setBackgroundResource(R.drawable.pcpe_img_3);
		recordButton.clearAnimation();
		showSaveDialog();
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean returnVal = true;
		// A held back key repeats with a count above 0, so only the first press stops the sounds
		// and opens the other screen.
		if ((keyCode == KeyEvent.KEYCODE_BACK)
				&& event.getRepeatCount() == 0) {
			sounds.stopAll();
			startActivity(new Intent(
					this,
					PCPE_ACT_PIANO_ASD_DSA.class));
			
			// The event is consumed without calling super, so the default back handling does not
			// run for this press.
			returnVal = true;
		} else if ((keyCode == KeyEvent.KEYCODE_VOLUME_DOWN)
				|| (keyCode == KeyEvent.KEYCODE_VOLUME_UP)) {
			// the key changes the music volume here, so the bar can show the new value
			audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC,
					keyCode == KeyEvent.KEYCODE_VOLUME_UP ? AudioManager.ADJUST_RAISE
							: AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
			// The stream volume is read back after the adjustment, so at the top or bottom of the
			// range the bar shows the clamped value rather than moving past it.
			volumeSeekBar.setProgress(audioManager
					.getStreamVolume(AudioManager.STREAM_MUSIC));
		} else {
			// Every other key keeps its default handling and result.
			returnVal = super.onKeyDown(keyCode, event);
		}
		return returnVal;
	}
	
	/**
	 * Opens an animated dialog that lists the saved recordings, with each row wired to the play
	 * and delete listeners.
	 */
	public void showRecordingList() {
		this.dialogBuilder = NiftyDialogBuilder.getInstance(this);
		flipType = Effectstype.Flipv;
		// The custom view is set before the findViewById below, so the list view is already in the
		// dialog.
		this.dialogBuilder.setCustomView(R.layout.pcpe_file_piano_b,
				this);
		this.listAdapter = new RecordingListAdapter(this,
				playClick, deleteClick);
		ListView listView = (ListView) this.dialogBuilder
				.findViewById(R.id.Pcpe_Xml_listviews);
		// Recordings are loaded before the adapter is set, so the list shows them when the dialog
		// first appears.
		this.listAdapter.loadRecordings();
		listView
				.setAdapter(this.listAdapter);

		// The divider colour has alpha 0x11, so it is almost transparent; the flip effect runs for
		// 700 ms, and a touch outside the dialog closes it.
		dialogBuilder
				.withTitle(getString(R.string.recordingList))
				.withDividerColor("#11000000").withDialogColor("#fa2323").isCancelableOnTouchOutside(true).withDuration(700)
				.withEffect(flipType).show();
	}

	// lets the listener classes open the delete dialog
	static void showDeleteDialogFor(PCPE_ACT_ACKSLVM_PIANO piano, String recordTitle) {
		piano.showDeleteDialog(recordTitle);
	}

	/**
	 * Asks whether to delete the recording named recordTitle; each dialog is new and is not kept
	 * in a field.
	 */
	private void showDeleteDialog(final String recordTitle) {
		final Dialog deleteDialog = new Dialog(this, R.style.dialog);
		// requestFeature must come before setContentView on the dialog window.
		deleteDialog.getWindow().requestFeature(
				Window.FEATURE_NO_TITLE);
		deleteDialog.setContentView(R.layout.pcpe_file_piano_c);
		deleteDialog.show();
		FontHelper.applyFont(this, (TextView) deleteDialog
				.findViewById(R.id.Pcpe_Xml_del_heders));
		FontHelper.applyFont(this, (TextView) deleteDialog
				.findViewById(R.id.Pcpe_Xml_del_texts));
		Button yesButton = (Button) deleteDialog
				.findViewById(R.id.Pcpe_Xml_del_yes);
		// The yes listener gets the title and the dialog so that it can act on that recording and
		// close the dialog.
		yesButton.setOnClickListener(new DeleteClickListener(
				this, recordTitle, deleteDialog));

		Button noButton = (Button) deleteDialog
				.findViewById(R.id.Pcpe_Xml_del_no);
		noButton.setOnClickListener(new DeleteCancelClickListener(this,
				deleteDialog));
	}
	
	/**
	 * Built like the delete dialog: yes goes to SaveClickListener and no to
	 * ResetBackgroundListener, and each gets the dialog.
	 */
	private void showSaveDialog() {
		final Dialog saveDialog = new Dialog(this, R.style.dialog);
		saveDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		saveDialog.setContentView(R.layout.pcpe_file_piano_i);
		saveDialog.show();
		TextView textView = (TextView)saveDialog.findViewById(R.id.Pcpe_Xml_save_dial_tittles);
		FontHelper.applyFont(this, textView);
		TextView megTextView = (TextView)saveDialog.findViewById(R.id.Pcpe_Xml_save_dial_megs);
		FontHelper.applyFont(this, megTextView);
		Button yesButton = (Button) saveDialog.findViewById(R.id.Pcpe_Xml_save_dial_yes);
		yesButton.setOnClickListener(new SaveClickListener(this, saveDialog));
		
		Button noButton = (Button) saveDialog.findViewById(R.id.Pcpe_Xml_save_dial_nots);
		noButton.setOnClickListener(new ResetBackgroundListener(this, saveDialog));
	}
	
	/**
	 * When no ad is ready yet, the call shows nothing and only requests one, so an ad can first
	 * appear on a later call.
	 */
	final void showAd(){
		if (interstitialAd != null && interstitialAd.isLoaded()) {
			interstitialAd.show();
		} else {
			loadAd();
		}
	}
	
	/**
	 * Needs interstitialAd to be set, which onCreate does before its first call; no request is
	 * made while a loaded ad is waiting.
	 */
	final void loadAd(){
		if (!interstitialAd.isLoaded()){
			// Each request is tagged for child-directed treatment.
			AdRequest adRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true).build();
			interstitialAd.loadAd(adRequest);
		}
	}

	@Override
	public void onDestroy() {
		// sounds is static, so stopping it here silences the shared manager, not only this screen.
		sounds.stopAll();
		DebugLog.log("tag", "Stop Sound");
		super.onDestroy();
	}

	/**
	 * Field initializers run while the activity is constructed, before onCreate, so both listeners
	 * exist when showRecordingList passes them to the adapter.
	 */
	View.OnClickListener deleteClick = new DeleteRowClickListener(this);
	
	View.OnClickListener playClick =  new RecordingPlayClickListener(this);

	static void reserved(PCPE_ACT_ACKSLVM_PIANO piano,
			boolean value) {
	}

	/**
	 * Gives the listener classes write access to the private mode; playNote acts on 0, 1 and 2.
	 */
	static void setMode(PCPE_ACT_ACKSLVM_PIANO piano,
			int mode) {
		piano.mode = mode;
	}

	/**
	 * Lets the listener classes change the ready flag that onCreate sets to true.
	 */
	static void setReady(PCPE_ACT_ACKSLVM_PIANO piano,
			boolean ready) {
		piano.ready = ready;
	}

	/**
	 * Stores the fade animation from another class in the package.
	 */
	static void setFadeAnimation(PCPE_ACT_ACKSLVM_PIANO piano,
			AlphaAnimation fadeAnimation) {
		piano.fadeAnimation = fadeAnimation;
	}

	static void setHandler(PCPE_ACT_ACKSLVM_PIANO piano, Handler handler) {
		piano.handler = handler;
	}

	/**
	 * startRecording uses this too, then sets the duration on the stored object.
	 */
	static void setTranslateAnim(PCPE_ACT_ACKSLVM_PIANO piano, TranslateAnimation translateAnim) {
		piano.translateAnim = translateAnim;
	}
}
