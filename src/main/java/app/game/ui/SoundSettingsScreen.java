/*
 * Builds the whole sound settings screen in its constructor. It adds a full-screen root panel that
 * holds two bar sprites, an effects slider and a music slider, a back button and two text labels
 * taken from string resources. The slider knobs are placed along a 400-pixel track from the stored
 * volume values. The sliders and back button also go into c0. All positions are offsets from
 * centerX, which is half of screenWidth, and from panelBaseY.
 */
package app.game.ui;

import app.billing.SoundPrefs;
import app.game.GameContext;

public class SoundSettingsScreen extends i.a.c.f.e_2 {

	   /**
	    * Field initializers run before the constructor body, while centerX is still 0, so these
	    * first give maxX = 200 and minX = -200; the constructor recomputes both after it sets
	    * centerX.
	    */
	   public int maxX = (int) (this.centerX + 200.0F);
	   public int minX = (int) (this.centerX - 200.0F);
	   public i.a.c.e.b_2 rootPanel;
	   public SoundPrefs prefs;
	   public i.a.c.h.c_2 effectsSlider;
	   public i.a.c.h.c_2 musicSlider;
	   public i.a.c.f.g.a_2 owner;
	   
	   public i.a.c.i.b_2 sfxLabel;
	   public i.a.c.i.b_2 musicLabel;
	   
	   public float centerX;
	   public float panelBaseY = 400.0F;
	   
	   public SoundSettingsScreen(i.a.f.e.e_2 scene, i.a.c.f.e_2 mainScreen, i.a.c.f.g.a_2 owner) {
		   this.h0 = false;
		   this.owner = owner;
		   this.prefs = SoundPrefs.getInstance(GameContext.INSTANCE.activity);
		   super.P0(true);
		   
		   GameContext instance = GameContext.INSTANCE;
		   
		   // With the default width of 620, centerX = 310, so the slider track runs from x = 110
		   // to x = 510.
		   centerX = instance.screenWidth / 2.0F;
		   rootPanel = new i.a.c.e.b_2(0.0F, 0.0F, instance.screenWidth, instance.screenHeight, scene);
		   rootPanel.v0(i.a.h.c.b.a_2.h);
		   rootPanel.y(0.5F);
		   g0(rootPanel);
		   
		   // Effects bar at y = 280 + 400 = 680 and music bar at 115 + 400 = 515, the same heights
		   // as their sliders.
		   i.a.c.h.d_2 effectsBar = new i.a.c.h.d_2(centerX, 280.0F + panelBaseY, GameContext.INSTANCE.sliderBarTexture, scene);
		   i.a.c.h.d_2 musicBar = new i.a.c.h.d_2(centerX, 115.0F + panelBaseY, GameContext.INSTANCE.sliderBarTexture, scene);
		   
		   rootPanel.g0(effectsBar);
		   rootPanel.g0(musicBar);
		   
		   LevelButton2 backButton = new LevelButton2(this, centerX, panelBaseY - 130.0F, instance.buttonRegion, instance.scene, instance, mainScreen);
		   
		    minX = (int) (centerX - 200.0F);
			maxX = (int) (centerX + 200.0F);
			
			// a stored volume of 0..1 maps onto the 400px track that starts at centerX - 200
			effectsSlider = new SoundEffectsSlider(this, (centerX - 200.0F) + 400F * prefs.prefs.getFloat("sound_effects", 1.0F), 280F + panelBaseY, instance.sliderKnobRegion, instance.scene);
			musicSlider = new MusicSlider(this, (centerX - 200.0F) + 400F * prefs.prefs.getFloat("sound_music", 1.0F), 115F + panelBaseY, instance.sliderKnobRegion, instance.scene);
			
			rootPanel.g0(effectsSlider);
			rootPanel.g0(musicSlider);
			
			c0.add(effectsSlider);
			c0.add(musicSlider);
			rootPanel.g0(backButton);
			c0.add(backButton);
			
			i.a.b.c.a_2 camera = instance.camera;
			i.a.h.c.a.a_2 align = i.a.h.c.a.a_2.LEFT;
			this.owner = owner;
			// Repositions the music knob with a fallback of 0.3 instead of the 1.0 used at
			// construction; this matters only when "sound_music" is not stored, in which case the
			// knob moves from 510 to 110 + 120 = 230.
			musicSlider.Y((centerX - 200.0F) + 400F * prefs.prefs.getFloat("sound_music", 0.3F));
			effectsSlider.Y((centerX - 200.0F) + 400F * prefs.prefs.getFloat("sound_effects", 1.0F));
			mainScreen.P0(true);
			camera.N(null);
			camera.h = null;

			// The music label sits at x = 150 and y = 400 + 172 = 572, and the effects label at y
			// = 736; both are left-aligned and scaled to 0.55.
			String musicTitle = GameContext.INSTANCE.activity.getString(com.gpg.supermarkrun.R.string.mfx);
			float labelX = this.centerX;
			i.a.c.i.b_2 musicText;
			(musicText = new i.a.c.i.b_2(labelX - 160.0F, this.panelBaseY + 172.0F, GameContext.INSTANCE.labelFont, musicTitle, new i.a.c.i.c_2(align), GameContext.INSTANCE.scene)).M(0.55F);
			
			this.rootPanel.g0(this.musicLabel = musicText);
			
			String sfxTitle = GameContext.INSTANCE.activity.getString(com.gpg.supermarkrun.R.string.sfx);
			labelX = this.centerX;
			i.a.c.i.b_2 sfxText;
			(sfxText = new i.a.c.i.b_2(labelX - 160.0F, this.panelBaseY + 336.0F, GameContext.INSTANCE.labelFont, sfxTitle, new i.a.c.i.c_2(align), GameContext.INSTANCE.scene)).M(0.55F);
			
			this.rootPanel.g0(this.sfxLabel = sfxText);
			n(camera.z(), camera.C() + 20.0F);
	   }
}
