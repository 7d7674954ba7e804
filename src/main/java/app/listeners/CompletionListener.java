/*
 * Implements a_2<Void> with an a method that returns without reading its task argument, so a call
 * to a causes no reaction.
 */
package app.listeners;

import androidx.annotation.NonNull;

import com.gpg.supermarkrun.GameActivity;

import d.g.b.d.a.h.r;

public class CompletionListener implements d.g.b.d.a.h.a_2<Void>
{
	public final GameActivity activity;
	
	public CompletionListener(GameActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void a(@NonNull r<Void> task) {}
}
