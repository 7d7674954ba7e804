/*
 * A Runnable that tears down a world: it destroys every body that world.c lists, clears forces,
 * empties world.a, calls world.e(), then disposes world.c and requests a collection.
 */
package app.game;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.utils.Array;

import java.util.Iterator;

public class WorldDisposer implements Runnable {
	
   public final i.a.d.a.a.a_2 world;

   public WorldDisposer(GameContext context, i.a.d.a.a.a_2 world) {
	   this.world = world;

   }

   @Override
   public void run() {
	   // iterate the world body list and destroy first
       Array<Body> bodies = new Array<>();
       world.c.getBodies(bodies);
       Iterator<Body> iterator = bodies.iterator();
       while (iterator.hasNext()) {
           Body body = iterator.next();
           try {
               world.c.destroyBody(body);
           } catch(Exception e){}
       }
       world.c.clearForces();
       world.a.clear();
       world.e();
       world.c.dispose();
	   System.gc();
   }
}
