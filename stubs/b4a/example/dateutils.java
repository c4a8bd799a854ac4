// Stand-in for B4A's DateUtils code module, which the code only declares.
package b4a.example;

public class dateutils {
}
