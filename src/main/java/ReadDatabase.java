import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Reads the road database /ROAD.txt, a UTF-8 file with one street a line:
 * name;bus lines;ids of the streets it meets, the numbers of a list separated by commas.
 * A street's id is its line number counted from 0.
 */
public class ReadDatabase {

    /**
     * Returns every Road under the keys "0" to "n-1", the key being the road's id.
     */
    public Hashtable readFile() throws IOException{
        Hashtable roadTable = new Hashtable();
        InputStreamReader reader = new InputStreamReader(getClass().getResourceAsStream("/ROAD.txt"), "UTF-8");
        Vector fields = new Vector();
        StringBuffer field = new StringBuffer();
        int c;
        do {
            c = reader.read();
            if (c == ';' || c == '\n' || c == -1){
                fields.addElement(field.toString());
                field.setLength(0);
                if (c != ';'){
                    // a blank line holds no road
                    if (fields.size() == 3){
                        int ID = roadTable.size();
                        int[] lines = numbers((String)fields.elementAt(1));
                        byte[] busLines = new byte[lines.length];
                        for (int i = 0; i < lines.length; i++){
                            busLines[i] = (byte)lines[i];
                        }
                        roadTable.put(ID + "", new Road(ID, (String)fields.elementAt(0), busLines,
                                numbers((String)fields.elementAt(2))));
                    }
                    fields.removeAllElements();
                }
            } else if (c != '\r'){
                field.append((char)c);
            }
        } while (c != -1);
        reader.close();
        return roadTable;
    }

    private int[] numbers(String list){
        int count = 1;
        for (int i = 0; i < list.length(); i++){
            if (list.charAt(i) == ','){
                count++;
            }
        }
        int[] result = new int[count];
        int start = 0;
        for (int i = 0; i < count; i++){
            int end = list.indexOf(',', start);
            if (end == -1){
                end = list.length();
            }
            result[i] = Integer.parseInt(list.substring(start, end).trim());
            start = end + 1;
        }
        return result;
    }
}
