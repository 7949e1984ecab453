/*
 * Hit-tests each new finger against the key views and hands the matching note index to the piano.
 * White keys are tested before black ones, and the first match wins.
 */
package real.piano.keyboarg.com.pcpe;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

/**
 * Plays the key under each finger that goes down on the keypad. White key n (0 to 9 from the
 * left, lower or upper part) plays index n; black key k (0 to 6) plays 31 + k, the sharps from D#2
 * that the mode 0 labels name. playNote moves both by the mode.
 */
class KeypadTouchListener
implements android.view.View.OnTouchListener
{
	final PCPE_ACT_ACKSLVM_PIANO activity;
	// the keys by their place from the left, gathered once from the views the piano has bound
	private final View[] upper, lower, black;
	private final Rect bounds = new Rect();

	KeypadTouchListener(PCPE_ACT_ACKSLVM_PIANO piano)
	{
		super();
		activity = piano;
		PCPE_ACT_ACKSLVM_PIANO a = piano;
		// The arrays are filled from the piano's key fields here, so those views must already be
		// bound when the listener is made.
		upper = new View[] {a.key1, a.key4, a.key7, a.key8, a.key11, a.key14, a.key17, a.key18, a.key21, a.key24};
		lower = new View[] {a.key27, a.key29, a.key31, a.key33, a.key35, a.key37, a.key39, a.key41, a.key43, a.key45};
		black = new View[] {a.key2, a.key5, a.key9, a.key12, a.key15, a.key19, a.key22};
	}

	public boolean onTouch(View keypad, MotionEvent event)
	{
		int action = event.getActionMasked();
		if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_POINTER_DOWN)
		{
			// For a later finger, getActionIndex picks the pointer that just went down, not the
			// first one.
			int i = event.getActionIndex();
			int index = keyAt((ViewGroup) keypad, (int) event.getX(i), (int) event.getY(i));
			if (index >= 0)
			{
				PCPE_ACT_ACKSLVM_PIANO.playNoteOn(activity, index);
			}
		}
		// Returning true keeps the rest of the gesture coming here, which the pointer-down events
		// need.
		return true;
	}

	private int keyAt(ViewGroup keypad, int x, int y)
	{
		for (int n = 0; n < 10; n++)
		{
			// Upper and lower parts of white key n share index n, e.g. a touch on key1 or key27
			// gives 0.
			if (contains(keypad, upper[n], x, y) || contains(keypad, lower[n], x, y))
			{
				return n;
			}
		}
		for (int k = 0; k < 7; k++)
		{
			if (contains(keypad, black[k], x, y))
			{
				// For example, a touch on key22, the last black key, gives 31 + 6 = 37.
				return 31 + k;
			}
		}
		return -1;
	}

	// touch events come on the UI thread only, so one Rect serves every check
	private boolean contains(ViewGroup keypad, View key, int x, int y)
	{
		key.getDrawingRect(bounds);
		// getDrawingRect is in the key's own coordinates; this shifts it into the keypad's,
		// matching the event's x and y.
		keypad.offsetDescendantRectToMyCoords(key, bounds);
		return bounds.contains(x, y);
	}
}
