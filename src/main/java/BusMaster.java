/*
 * Runs a phone bus-guide application: the constructor loads menu icons and the road table,
 * startApp shows the menu, and commandAction switches screens for each menu choice and command.
 * Bus-line, help and info screens are filled line by line from bundled UTF-8 text files through
 * readLine. The route finder shares roadTable, originRoad, destinationRoad and transferLine.
 * search first lists lines that serve both roads, and otherwise runs DFS once per origin line,
 * using each Road's status flag as a visited mark that resetStatus must clear before each run.
 * Typing in the suggestion fields moves the street pickers through itemStateChanged and
 * instantSearch.
 */
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.util.Hashtable;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Choice;
import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.Item;
import javax.microedition.lcdui.ItemStateListener;
import javax.microedition.lcdui.List;
import javax.microedition.lcdui.TextField;
import javax.microedition.midlet.MIDlet;

public class BusMaster extends MIDlet implements CommandListener, ItemStateListener {
    private List menuForm;
    private Command selectMenu = new Command("OK", Command.OK, 1), exitMenu = new Command("Exit", Command.EXIT, 2),
            helpMenu = new Command("Function", Command.HELP, 3), backHelp = new Command("Back", Command.BACK, 0);
    private Display display;
    private Image universityIcon;

    private Image busRouteIcon;
    private Image findWayIcon ;
    private Image busIndustryIcon ;
    private Image placesIcon ;
    private Image helpIcon ;
    private Image aboutIcon ;
    private Image spareIcon;
    private Form helpForm;
    //Search
    private ChoiceGroup choice1, choice2;
    private TextField text1, text2;
    private Command formBackCommand, findCommand, resultBackCommand;
    private Form searchForm, resultForm;
    //search algorithm
    private Hashtable roadTable;
    /**
     * Set by the Find command from the two pickers and read by search, DFS, finalTest and
     * directLine.
     */
    private Road destinationRoad, originRoad;
    /**
     * transferLine is written by finalTest just before DFS prints it in a transfer instruction.
     */
    private byte firstLine, transferLine;
    // bus
    private Form formLine, displayLine;
    private Command selectLine, exitLine, backLine;
    private TextField textLine;
    //places
    private List formAdd, listAdd;
    private Command selectAdd, exitAdd, backAdd;
    private Command selectAddress, exitAddress;
    /**
     * Filled by readData with keys "0", "1", ... in file order, so each key matches a position in
     * listAdd.
     */
    private Hashtable addressTable;
    private Image hospitalIcon, cinemaIcon, parkIcon;
    //about
    private Form formInfo;
    private Command backInfo;
    //GUI
    private Form formGui;
    private Command backGui;
    //DAN
    private Form formDan;
    private Command backDan;

    public BusMaster() throws IOException{
        //Icon
        busRouteIcon= Image.createImage("/2.png");
        findWayIcon = Image.createImage("/3.png");
        busIndustryIcon = Image.createImage("/4.png");
        placesIcon = Image.createImage("/5.png");
        helpIcon = Image.createImage("/6.png");
        aboutIcon = Image.createImage("/7.png");
        //icon
        Image[] listImage=new Image[]{busRouteIcon,findWayIcon,busIndustryIcon,placesIcon,helpIcon,aboutIcon};
        String[] menuList=new String[]{"Bus Route","Find Way","Bus Industry","Places","Help","About"};
        menuForm=new List("MENU",Choice.IMPLICIT,menuList,listImage);
        helpForm=new Form("Function");
        helpForm.addCommand(backHelp);
        helpForm.setCommandListener(this);
        menuForm.addCommand(helpMenu);
        menuForm.addCommand(exitMenu);
        menuForm.addCommand(selectMenu);
        // Making OK the select command means choosing an item fires commandAction with selectMenu.
        menuForm.setSelectCommand(selectMenu);
        menuForm.setCommandListener(this);

        searchForm = new Form("Result");
        resultForm = new Form("Search Result");
        formBackCommand = new Command("Back",Command.BACK, 0);
        findCommand = new Command("Find",Command.ITEM, 0);
        resultBackCommand = new Command("Back",Command.BACK, 0);

        try {
           roadTable = new ReadDatabase().readFile();
        }catch (IOException e){ }

        // Picker entries are taken in key order, so entry i of both pickers is the road stored
        // under key i; the Find command relies on this to map a selection back to its Road.
        String []element  = new String[roadTable.size()];
        for(int i = 0; i < roadTable.size(); i ++){
           Road road = (Road)roadTable.get((i)+"");
           element[i] = road.getName();
        }
        choice1 = new ChoiceGroup("Street", Choice.POPUP, element, null);
        choice2 = new ChoiceGroup("Destination Street", Choice.POPUP , element, null);
        // Each suggestion field accepts at most 17 characters.
        text1 = new TextField("Suggest Street", "", 17, TextField.ANY);
        text2 = new TextField("Suggest Destination Street", "", 17, TextField.ANY);
        searchForm.append(text1);
        searchForm.append(choice1);
        searchForm.append(text2);
        searchForm.append(choice2);
        searchForm.addCommand(formBackCommand);
        searchForm.addCommand(findCommand);
        resultForm.addCommand(resultBackCommand);

        searchForm.setCommandListener(this);
        resultForm.setCommandListener(this);
        // Edits to the suggestion fields are reported to itemStateChanged.
        searchForm.setItemStateListener(this);
    }

    public void startApp(){
       // The null check keeps a resume after pauseApp from showing the splash screen again; only
       // the first start gets the display and hands it, with the menu, to SplashScreen.
       if (display == null) {
         display=Display.getDisplay(this);
         new SplashScreen(display,menuForm);
       }
    }

    public void pauseApp(){

    }

    public void destroyApp(boolean unconditional){

    }

    /**
     * Commands are tested one after another rather than in an else chain, so each branch must
     * match a distinct Command object; several commands share the label Back but are told apart by
     * identity.
     */
    public void commandAction(Command c, Displayable d){
     //if exit
     if( c == exitMenu)
        notifyDestroyed();
     if(c == helpMenu) {
        // Clearing first keeps repeated opens of the help screen from appending the text twice.
        helpForm.deleteAll();
        InputStream helpStream = getClass().getResourceAsStream("HELP.txt");
        try {
             InputStreamReader helpReader= new InputStreamReader(helpStream,"UTF-8");
             String data=null;
             try{
                // Each line becomes its own string item followed by a newline item, so the form
                // shows the file line by line.
                while ((data = readLine(helpReader))!= null){
                    helpForm.append(data);
                    helpForm.append("\n");
                }

                display.setCurrent(helpForm);
                helpReader.close();
              }catch(IOException ex){ex.printStackTrace();}
          }catch (UnsupportedEncodingException ex) {ex.printStackTrace();}

     }
     if(c==backHelp){
        display.setCurrent(menuForm);
        return;
     }
     // if selecting menu items
     if (c == selectMenu){
        try{
        // The index follows the order of menuList: 0 Bus Route, 1 Find Way, 2 Bus Industry, 3
        // Places, 4 Help, 5 About.
        byte select= (byte)menuForm.getSelectedIndex();

        switch (select){
          //case 0: bus
          case 0:
            formLine=new Form("Bus");
            // Two numeric digits limit input to 0-99; the selectLine branch narrows that further.
            textLine=new TextField("Bus :","",2,TextField.NUMERIC);
            selectLine=new Command("OK",Command.OK,0);
            exitLine=new Command("Back",Command.BACK,0);
            // backLine is created here but added to the per-line screen built in the selectLine
            // branch.
            backLine=new Command("Back",Command.BACK,0);
            formLine.append(textLine);
            formLine.addCommand(exitLine);
            formLine.addCommand(selectLine);
            formLine.setCommandListener(this);
            display.setCurrent(formLine);
            break;
          case 1:
            display.setCurrent(searchForm);
            break;
          case 2:
            // The screen is rebuilt on every visit and dropped again when backDan is handled.
            formDan=new Form("Bus Industry");

            backDan=new Command("Back",Command.BACK,0);
            formDan.addCommand(backDan);
            formDan.setCommandListener(this);
            InputStream danStream=getClass().getResourceAsStream("DAN.txt");
            try{
                InputStreamReader danReader= new InputStreamReader(danStream,"UTF-8");
                String data= null;
                try{
                    while((data=readLine(danReader))!=null){
                        formDan.append(data);
                        formDan.append("\n");
                    }
                display.setCurrent(formDan);
                danReader.close();
                danStream=null;
                danReader=null;

                }catch(IOException ex){ex.printStackTrace();}
            }catch (UnsupportedEncodingException ex){ex.printStackTrace();}
            break;
          case 3: //places
            selectAdd=new Command("OK",Command.OK,0);
            exitAdd=new Command("Back",Command.EXIT,0);
            backAdd=new Command("Back",Command.BACK,0);
            //New Form
            universityIcon= Image.createImage("/university.png");
            hospitalIcon= Image.createImage("/hospital.png");
            cinemaIcon = Image.createImage("/cinema.png");
            parkIcon = Image.createImage("/park.png");
            Image[] listImage=new Image[]{universityIcon,hospitalIcon,cinemaIcon,parkIcon,};
            String[] choiceList=new String[]{"University","Hospital","Cinema","Park"};
            formAdd=new List("Places",Choice.IMPLICIT,choiceList,listImage);
            formAdd.addCommand(exitAdd);
            formAdd.addCommand(selectAdd);
            formAdd.setSelectCommand(selectAdd);
            formAdd.setCommandListener(this);
            display.setCurrent(formAdd);
            break;
          case 4: //Gui
            formGui=new Form("Introduction For Use.");
            backGui=new Command("Back",Command.BACK,0);
            formGui.addCommand(backGui);
            formGui.setCommandListener(this);
            InputStream guiStream=getClass().getResourceAsStream("GUI.txt");
            try{
                InputStreamReader guiReader=new InputStreamReader(guiStream,"UTF-8");
                String data=null;
                try{
                    while((data=readLine(guiReader))!=null){
                        formGui.append(data);
                        formGui.append("\n");
                    }
                display.setCurrent(formGui);
                guiReader.close();
                guiStream=null;
                guiReader=null;
                }catch(IOException ex){ex.printStackTrace();}
            }catch (UnsupportedEncodingException ex){ex.printStackTrace();}
            break;

          case 5:// about
            formInfo=new Form("About");
            backInfo=new Command("Back",Command.BACK,0);
            formInfo.addCommand(backInfo);
            formInfo.setCommandListener(this);
            InputStream infoStream=getClass().getResourceAsStream("INFOR.txt");
            try{
                InputStreamReader infoReader=new InputStreamReader(infoStream,"UTF-8");
                String data=null;
                try{
                    while((data=readLine(infoReader))!=null){
                        formInfo.append(data);
                        formInfo.append("\n");
                    }
                display.setCurrent(formInfo);
                infoReader.close();
                infoStream=null;
                infoReader=null;
                }catch(IOException ex){ex.printStackTrace();}
            }catch (UnsupportedEncodingException ex){ex.printStackTrace();}
            break;
        }
        }catch (IOException ex){ex.printStackTrace();}
     }
     // search command
     if(c == formBackCommand) {
        display.setCurrent(menuForm);
     }
     if(c == resultBackCommand) {
        display.setCurrent(searchForm);
        // Clearing the suggestion fields does not change the pickers, so the previous selection
        // stays.
        text1.setString("");
        text2.setString("");
     }
     if(c == findCommand) {
        // Picker indices equal road-table keys because both pickers were filled in key order.
        originRoad =(Road)roadTable.get(choice1.getSelectedIndex()+"");
        destinationRoad = (Road)roadTable.get(choice2.getSelectedIndex()+"");
        // Old results are cleared, then the road pair heading comes before whatever search
        // appends.
        resultForm.deleteAll();
        resultForm.append(originRoad.getName()+"-"+destinationRoad.getName());
        resultForm.append("\n");
        search();
        display.setCurrent(resultForm);
     }

     if(c==exitLine){
        display.setCurrent(menuForm);
     }
     if(c==selectLine){
        int line=0 ;
        try{
            // An empty or non-numeric field makes parseInt throw, which shows an alert over the
            // menu instead of a bus screen.
            line=Integer.parseInt(textLine.getString());
        }catch (Exception e){
            Alert alert = new Alert("Messages","Input the data" ,null, AlertType.ALARM);
            alert.setTimeout(6000);
            // setCurrent with a next screen shows the alert for its timeout in milliseconds, then
            // returns to the menu.
            display.setCurrent(alert,menuForm);
            return;
        }
        // Accepted numbers are 1-60 and 70-81: for example 65 falls in the gap and is rejected,
        // while 70 passes.
        if (line>81||line<1||(line>60&&line<70)){ //line wrong -> messages
            Alert alert = new Alert("Messages","Input the data :01-60 & 70-81" ,null, AlertType.ALARM);
            alert.setTimeout(6000);
            display.setCurrent(alert,menuForm);
            return;
        }
        displayLine=new Form("Bus "+line);
        displayLine.addCommand(backLine);
        displayLine.setCommandListener(this);
        // Each bus has its own resource named after its number, e.g. bus 7 reads "7.txt"; a
        // leading zero typed by the user is lost in parseInt.
        InputStream lineStream=getClass().getResourceAsStream(line+".txt");
        try{
            InputStreamReader lineReader=new InputStreamReader(lineStream,"UTF-8");
            String data=null;
            try{
                while((data=readLine(lineReader))!=null){
                    displayLine.append(data);
                    displayLine.append("\n");
                }
                display.setCurrent(displayLine);
                lineReader.close();
            }catch(IOException ex){ex.printStackTrace();}
        }catch(UnsupportedEncodingException ex){ex.printStackTrace();}

     }
     if(c==backLine){
        display.setCurrent(formLine);// back to the bus number form, not the menu
     }
     //places
     if(c==exitAdd){
        universityIcon=null;
        hospitalIcon=null;
        cinemaIcon=null;
        parkIcon=null;
        display.setCurrent(menuForm);
     }
     if(c==selectAdd){
        // The index follows choiceList order: University, Hospital, Cinema, Park.
        byte selectIndex=(byte)formAdd.getSelectedIndex();
        String addressFile=null;
        String[] element=null;
        switch(selectIndex){
            case 0:
                addressFile="UNIV.txt";
                // readData also rebuilds addressTable, so the table always describes the list
                // built here.
                element=readData(addressFile);
                listAdd=new List("University",Choice.IMPLICIT,element,null);
                break;
            case 1: addressFile="HOSP.txt";
                element=readData(addressFile);
                listAdd=new List("Hospital",Choice.IMPLICIT,element,null);
                break;
            case 2: addressFile="CINE.txt";
                element=readData(addressFile);
                listAdd=new List("Cinema",Choice.IMPLICIT,element,null);
                break;
            case 3: addressFile="PARK.txt";
                element=readData(addressFile);
                listAdd=new List("Park",Choice.IMPLICIT,element,null);
                break;
        }
        // New commands are made per list, and the list is dropped again in the exitAddress branch.
        selectAddress=new Command("Places",Command.OK,0);
        exitAddress=new Command("Back",Command.BACK,0);
        listAdd.addCommand(selectAddress);
        listAdd.addCommand(exitAddress);
        listAdd.setSelectCommand(selectAddress);
        listAdd.setCommandListener(this);
        display.setCurrent(listAdd);
     }
     if(c==backAdd){
        display.setCurrent(formAdd);
     }
     if(c==selectAddress){
        // The list position is also the addressTable key, since readData stored entries in the
        // same order it returned their names.
        Address temp=(Address)addressTable.get(listAdd.getSelectedIndex()+"");
        Alert alert=new Alert(temp.getName(),temp.getAddress(),null,AlertType.INFO);
        // The alert shows the name as title and the address as text for ten seconds, then returns
        // to the list.
        alert.setTimeout(10000);
        display.setCurrent(alert,listAdd);
     }
     if(c==exitAddress){
        listAdd.deleteAll();
        listAdd=null;
        display.setCurrent(formAdd);
     }
     if(c==backInfo){
        formInfo=null;
        display.setCurrent(menuForm);
     }
     if(c==backGui){
        formGui=null;
        display.setCurrent(menuForm);
     }
      if(c==backDan){
        formDan=null;
        display.setCurrent(menuForm);
     }
    }

     /**
      * On each edit of a suggestion field, roads are scanned in key order and the first whose name
      * matches the typed text is selected in the matching picker; later matches are ignored.
      */
     public void itemStateChanged(Item item) {
        if(item == text1){
            String s1 = text1.getString().toLowerCase();
            for(int i=0; i < roadTable.size(); i++){
                Road road = (Road)roadTable.get(i+"");
                // When the typed text is no longer than the name, only the name's prefix of the
                // same length is compared; e.g. typing "nguy" against a longer name compares its
                // first four characters.
                if(s1.length() <= road.getName().length() ){
                    if(instantSearch(road.getName().substring(0, s1.length()).toLowerCase(), s1)){
                        choice1.setSelectedIndex(i,true);
                        return;
                    }
                }else{
                    // When the typed text is longer than the name, the whole name is compared with
                    // an equally long prefix of the text, so extra typed characters are ignored.
                    if(instantSearch(road.getName().toLowerCase(),s1.substring(0,road.getName().length()).toLowerCase())){
                        choice1.setSelectedIndex(i, true);
                        return;
                    }
                }
			}
		}
        if(item == text2){
            String s2 = text2.getString().toLowerCase();
            for(int i=0; i < roadTable.size(); i++){
                Road road = (Road)roadTable.get(i+"");
                if(s2.length() <= road.getName().length() ){
                    if(instantSearch(road.getName().substring(0, s2.length()).toLowerCase(), s2)){
                        choice2.setSelectedIndex(i,true);
                        return;
                    }
                }else{
                    if(instantSearch(road.getName().toLowerCase(),s2.substring(0,road.getName().length()).toLowerCase())){
                        choice2.setSelectedIndex(i, true);
                        return;
                    }
                }
            }
        }
     }

    /**
     * Compares a name with typed text character by character after folding accented vowels of the
     * name to plain a, e, i, o or u; the typed text is not folded. Names shorter than four
     * characters never match.
     */
    private boolean instantSearch(String name, String s2){
        try{
        // Reading positions 0 to 3 throws for a name under four characters, which returns false;
        // since callers pass a prefix as long as the typed text, fewer than four typed letters
        // never move a picker.
        char c = name.charAt(0);
        c = name.charAt(1);
        c = name.charAt(2);
        c = name.charAt(3);
        }
        catch (Exception e){
            return false ;
        }
        // The first characters are compared before folding, so a name starting with an accented
        // vowel only matches if the user typed that same accented letter.
        if(!(name.charAt(0) == s2.charAt(0))){
            return false;
        }
        byte count = 0;
        char temp = 0;
        for(byte i = 0; i < name.length(); i ++){
            boolean flag = true;
            if(name.charAt(i) == 'á' ||name.charAt(i) == 'à'||name.charAt(i) == 'ã'||name.charAt(i) == 'ạ'||name.charAt(i) == 'ả'
			||name.charAt(i) == 'ă' ||name.charAt(i) == 'ắ'||name.charAt(i) == 'ằ'||name.charAt(i) == 'ẵ'||name.charAt(i) == 'ặ' || name.charAt(i) == 'ẳ'
			||name.charAt(i) == 'â' ||name.charAt(i) == 'ấ'||name.charAt(i) == 'ầ'||name.charAt(i) == 'ẫ'||name.charAt(i) == 'ậ'|| name.charAt(i) == 'ẩ' ){
                temp = 'a';
                flag = false;
            }
            if(name.charAt(i) == 'é'||name.charAt(i) == 'è'||name.charAt(i) == 'ẽ'||name.charAt(i) == 'ẹ'||name.charAt(i) == 'ẻ'
			||name.charAt(i) == 'ê'||name.charAt(i) == 'ế'||name.charAt(i) == 'ề'||name.charAt(i) == 'ễ'||name.charAt(i) == 'ệ'|| name.charAt(i) == 'ể' ){
                temp = 'e';
                flag = false;
            }
            if(name.charAt(i) == 'ì'||name.charAt(i) == 'í'||name.charAt(i) == 'ĩ'||name.charAt(i) == 'ị'||name.charAt(i) == 'ỉ'){
                temp = 'i';
                flag = false;
            }
            if(name.charAt(i) == 'ó'||name.charAt(i) == 'ò'||name.charAt(i) == 'õ'||name.charAt(i) == 'ọ'||name.charAt(i) == 'ỏ'
			||name.charAt(i) == 'ô'||name.charAt(i) == 'ố'||name.charAt(i) == 'ồ'||name.charAt(i) == 'ỗ'||name.charAt(i) == 'ộ'|| name.charAt(i) == 'ổ'
			||name.charAt(i) == 'ơ'||name.charAt(i) == 'ớ'||name.charAt(i) == 'ờ'||name.charAt(i) == 'ỡ'||name.charAt(i) == 'ợ'|| name.charAt(i) == 'ở' ){
                temp = 'o';
                flag = false;
            }
            if( name.charAt(i) == 'ú'||name.charAt(i) == 'ù'||name.charAt(i) == 'ũ'||name.charAt(i) == 'ụ'||name.charAt(i) == 'ủ'
			|| name.charAt(i) == 'ư'||name.charAt(i) == 'ứ'||name.charAt(i) == 'ừ'||name.charAt(i) == 'ữ'||name.charAt(i) == 'ự'|| name.charAt(i) == 'ử' ){
                temp = 'u';
                flag = false;
            }

            // Characters not in any list above are compared unchanged.
            if(flag ){
                temp = name.charAt(i);
            }
            if(temp == s2.charAt(i)){
                count ++;
            }
        }
        // true only when every character matched
        if((count / name.length()) == 1){
            return true;
        }
        return false;
    }

    /**
     * Lines serving both roads are reported first and end the search; otherwise each line of the
     * origin road gets a fresh depth-first walk, so one result may be printed per origin line.
     */
    private void search(){
       if(directLine()){return;}
       for(byte i = 0;i < originRoad.getLines().length; i++){
            // Visited flags must be reset before each walk, or roads seen along an earlier line
            // would block this one.
            resetStatus();//status = true
            DFS(originRoad.getID(), originRoad.getLines()[i]);
       }
    }

    private void resetStatus(){
         for(int i = 0;i < roadTable.size(); i ++){
                Road roadTemp = (Road)roadTable.get(i+"");
                roadTemp.setStatus(true);
                roadTable.put((i)+"", roadTemp);
         }
    }
    /**
     * Walks from road ID to neighbouring roads served by the same line, marking each visited road
     * with status false so it is not entered twice. At the first neighbour that is unvisited and
     * shares a line with the destination, it prints a ride-then-transfer instruction and stops
     * this branch.
     */
    private void DFS( int ID, byte line){
            Road temp = (Road)roadTable.get(ID+"");
            if(temp.isStatus()){
              temp.setStatus(false);
              roadTable.put(ID+"",temp);
             //catch line
             for(byte i = 0; i< temp.getNearRoad().length;i++){
                    int nearID = temp.getNearRoad()[i];
                    // A neighbour ID of -1 shows an alert over the search form and ends this call.
                    if(nearID == -1){
                        Alert alert = new Alert("Messages","Input the data wrong" ,null, AlertType.ALARM);
                        alert.setTimeout(60000);
                        display.setCurrent(alert,searchForm);
                        return;
                    }
                    if(testLine(nearID, line)){
                        // finalTest also stores the shared line in transferLine, which the message
                        // below uses.
                        if(finalTest(nearID)){
                            Road transferRoad = (Road)roadTable.get(nearID+"");
                            // Marking the transfer road visited stops another branch of the same
                            // walk from printing it again.
                            transferRoad.setStatus(false);
                            roadTable.put(nearID+"",transferRoad);
                            resultForm.append("*Catch "+line+" get off "+ transferRoad.getName() +" catch "+
                                                            transferLine + " get off "+destinationRoad.getName() );
                            resultForm.append("\n");
                            return;
                        }
                        // Neighbours on the line that do not connect to the destination are
                        // explored recursively.
                        DFS(nearID, line);
                        }
             }
           }
    }
    /**
     * True when the road under key id lists the given line.
     */
    private boolean testLine(int id, byte line){
        Road road = (Road)roadTable.get(id+"");
        for(byte i = 0; i < road.getLines().length ; i ++){
                if(road.getLines()[i] == line){
                    return true;
                }
        }
        return false;
    }
    /**
     * True only when the road is still unvisited and shares some line with the destination; the
     * first shared line found, in the road's own line order, becomes transferLine.
     */
    private boolean finalTest(int id){
        Road road = (Road)roadTable.get(id+"");
        if(road.isStatus()){
            for (byte i=0; i < road.getLines().length ;i ++){
                            for (byte j=0; j < destinationRoad.getLines().length;j ++){
                                    if(road.getLines()[i] == destinationRoad.getLines()[j]){
                                        transferLine = road.getLines()[i];
                                        return true;
                                    }
                            }
            }
        }
        return false;
    }
    /**
     * Appends one entry per matching pair of lines, and the result tells search whether any direct
     * line exists.
     */
    private boolean directLine(){
        boolean flag = false;
        for(byte i = 0; i < originRoad.getLines().length; i ++){
            for(byte j = 0; j < destinationRoad.getLines().length; j ++){
                     if(originRoad.getLines()[i] == destinationRoad.getLines()[j]){
                        resultForm.append("*Catch " + originRoad.getLines()[i]);
                        resultForm.append("\n");
                        flag = true;
                     }
            }
        }
        return flag;
    }
    /**
     * Reads characters up to a newline or end of stream and drops carriage returns, so CRLF and LF
     * line endings give the same text. Null is returned only when the stream is already at its
     * end; an empty line gives an empty string.
     */
    public String readLine(InputStreamReader reader) throws IOException{
         //read a String
         int readChar= reader.read();
         if (readChar==-1)
             return null;
         StringBuffer string= new StringBuffer("");
         while (readChar!=-1 && readChar!='\n'){
             if (readChar!='\r')
                 string.append((char)readChar);
             readChar=reader.read();
         }
         return string.toString();
        }

    /**
     * Reads a file of alternating lines, name then address, into addressTable under keys "0", "1",
     * ... and returns the names in the same order for the list. A missing last address line leaves
     * that address null.
     */
    private String[] readData(String addressFile){
        addressTable= new Hashtable();
        byte index=0;
        InputStream addressStream=getClass().getResourceAsStream(addressFile);
        String name,address;
        boolean firstEntry=true; //true until the first entry has been read
        try{
            InputStreamReader addressReader=new InputStreamReader(addressStream,"UTF-8");
            try{
                while((name=readLine(addressReader))!=null){
                    address=readLine(addressReader);
                    // Only the first name can carry the mark, so later entries skip this check.
                    if(firstEntry==true){
                        if(name.startsWith("\uFEFF")) //a byte-order mark before the first name
                            name=name.substring(1);
                        firstEntry=false;
                    }
                    addressTable.put(index+"",new Address(name,address));
                    index++;
                }
                addressReader.close();
            }catch(IOException ex){ex.printStackTrace();}
        }catch (UnsupportedEncodingException ex){ex.printStackTrace();}

        // The names are read back by key so their order matches the keys that selectAddress uses.
        String[] element=new String[addressTable.size()];
        for(byte i=0;i<addressTable.size();i++){
            Address temp=(Address)addressTable.get(i+"");
            element[i]=temp.getName();
        }
        return element;
    }
}
