/*
 * A Serializable holder for one Enemy; the no-argument constructor leaves enemy null.
 */
package app.game.ui;

import app.game.enemy.Enemy;

import java.io.Serializable;

public class SavedState implements Serializable {
	public static final long serialVersionUID = 1L;
	public Enemy enemy;
	public SavedState(){
		
	}
	public SavedState(String kind, Enemy enemy) {
		this.enemy = enemy;
	}
	
}
