/*
 * Shows a splash canvas, then hands the display to another screen. The constructor makes the
 * canvas current and starts a thread whose run sleeps 3000 ms before making next current. paint
 * fills the canvas white and centres the image on it.
 */
import java.io.IOException;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * The first screen: shows the splash image /1.png, then after a few seconds makes the
 * Displayable it was given current.
 */
public class SplashScreen extends Canvas implements Runnable {
    private Display display;
    private Displayable next;
    private Image image;

    public SplashScreen(Display display, Displayable next){
        this.display = display;
        this.next = next;
        // If the image is missing or unreadable, image stays null and paint draws only the white
        // background.
        try {
            image = Image.createImage("/1.png");
        } catch (IOException e){ }
        display.setCurrent(this);
        new Thread(this).start();
    }

    public void run(){
        try {
            // An interruption only shortens the wait, because next is still made current.
            Thread.sleep(3000);
        } catch (InterruptedException e){ }
        display.setCurrent(next);
    }

    protected void paint(Graphics g){
        g.setColor(0xFFFFFF);
        g.fillRect(0, 0, getWidth(), getHeight());
        if (image != null){
            g.drawImage(image, getWidth() / 2, getHeight() / 2, Graphics.HCENTER | Graphics.VCENTER);
        }
    }
}
