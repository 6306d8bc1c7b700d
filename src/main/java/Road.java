/**
 * A street of the road database: its id (the same number as its key in the road table), its name,
 * the bus lines that run on it and the ids of the streets it meets. status is the visited mark of
 * a search pass: true means not visited yet.
 */
public class Road {
    private int ID;
    private String name;
    private byte[] lines;
    private int[] nearRoad;
    private boolean status;

    public Road(int ID, String name, byte[] lines, int[] nearRoad){
        this.ID = ID;
        this.name = name;
        this.lines = lines;
        this.nearRoad = nearRoad;
    }

    public int getID(){
        return ID;
    }

    public String getName(){
        return name;
    }

    public byte[] getLines(){
        return lines;
    }

    public int[] getNearRoad(){
        return nearRoad;
    }

    public boolean isStatus(){
        return status;
    }

    public void setStatus(boolean status){
        this.status = status;
    }
}
