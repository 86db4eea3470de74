package test;

public class Test {
    public static int [] max;
    public static int [] costs;     //All of these values are hardcoded
    public static int [] aDefense;  //In try and make a bruteforce checker for the problem
    public static int [] bDefense;
    public static int [] cDefense;
    public static int [] dynamicSolutions;

    public static void main(String[] args){
        //Hardcoding values
        //max will be the array with the maximum amount of each resource that you can buy
        max = new int [] {8, 7, 7, 2, 9};
        //Costs are the prices for each resource, in order with max
        costs = new int [] {20, 30, 50 ,100 , 25};
        //These are the specific alignment values for those resources, in order
        aDefense = new int [] {2, 11,3,6,8};
        bDefense = new int [] {7, 4,6,16,3};
        cDefense = new int [] {3, 1,9,25,4};

        System.out.println("Successfully loaded in starting values.");

        System.out.println("Calling on the solving function.");
        int [][] brute200 = topTen(200);
        System.out.println("Finished calculating brute force.");

        System.out.println("Top 10 Solutions:");
        print2DArray(brute200);

        System.out.println("Respective resource values for each solution:");
        int [][] resourceScore = new int [brute200.length][brute200[0].length]; //Making a 2d array to hold all of the values

        for (int i = 0; i < brute200.length; i++){//iterating through each value in brute200
            int aTotalDefense = 0; //Initializing the total defense scores for this round
            int bTotalDefense = 0;
            int cTotalDefense = 0;

            for (int j = 0; j < brute200[i].length; j++){ //looping through
                aTotalDefense += (brute200[i][j] * aDefense[j]);
                bTotalDefense += (brute200[i][j] * bDefense[j]);
                cTotalDefense += (brute200[i][j] * cDefense[j]);
            }

            //Putting these values into the index for their given solution
            resourceScore[i] = new int [] {aTotalDefense, bTotalDefense, cTotalDefense};
            // Prints the raw sum of the three totals, not the log-based score.
            System.out.println(aTotalDefense+bTotalDefense+cTotalDefense);
        }
        print2DArray(resourceScore);

        System.out.println("Top 10 Scores:");
        int [] topScores = new int [brute200.length];
        for (int i = 0; i < brute200.length; i++){
            topScores[i] = calculateScore(brute200[i]);
        }
        printArray(topScores);

        System.out.println("Chance for resources to disappear:");
        double [] wipeScores = new double [brute200.length];
        for (int i = 0; i < brute200.length; i++){
            double rawChance = calculateWipeChance(brute200[i]);
            // Cuts to two decimals toward zero: 0.4286 becomes 0.42 and -0.357 becomes -0.35.
            wipeScores[i] = (int) (rawChance * 100.0) / 100.0;
        }
        printArray(wipeScores);
    }

    public static int [][] topTen (int money){
        // Rows start as all zeros, which score 0, so only positive-scoring combinations enter the
        // list. Rows come back unsorted.
        int [][] output = new int [10][5];
        int minimumScore = 0;
        int minimumIndex = 0;
        int[] currentResources;
        int counter = 0;

        System.out.println("Beginning the brute force method");

        // Visits 9 * 8 * 8 * 3 * 10 = 17280 combinations, the count held in counter.
        for (int a = 0; a <= max[0]; a ++){
            for (int b = 0; b <= max[1]; b ++){
                for (int c = 0; c <= max[2]; c ++){
                    for (int d = 0; d <= max[3]; d ++){
                        for (int e = 0; e <= max[4]; e ++) {
                            // A fresh array each pass is needed because output keeps references;
                            // reusing one array would make every stored row change together.
                            currentResources = new int [] {a, b, c, d, e};
                            counter++;

                            // Uses <=, so spending exactly the budget counts; with 200, two of the
                            // fourth resource (2 * 100) is allowed.
                            if ((a*costs[0]) + (b*costs[1]) + (c*costs[2]) + (d*costs[3]) + (e*costs[4]) <= money) {
                                if (calculateScore(currentResources) > minimumScore) {
                                    output[minimumIndex] = currentResources;
                                    // After each insert the whole list is rescanned, because the
                                    // new row may not be the lowest and another slot may now hold
                                    // the minimum.
                                    minimumScore = calculateScore(output[0]);
                                    minimumIndex = 0;
                                    for (int i = 1; i < output.length; i++) {   //Updating the lowest value in the output array
                                        if (calculateScore(output[i]) < minimumScore) {
                                            minimumScore = calculateScore(output[i]);
                                            minimumIndex = i;
                                        }
                                    }
                                }
                            }

                        }
                    }
                }
            }
        }
        return output;
    }

    //This is the big function I made to do awesome calculations in the background. It takes in an int array like 0,0,1,1,0 and adds up the earning.
    public static int calculateScore (int[] resources){
        int aTotalDefense = 0;
        int bTotalDefense = 0;
        int cTotalDefense = 0;
        for (int i = 0; i < resources.length; i++){
            aTotalDefense += (resources[i] * aDefense[i]);
            bTotalDefense += (resources[i] * bDefense[i]);
            cTotalDefense += (resources[i] * cDefense[i]);
        }
        int aNetScore = valueToScore(aTotalDefense);
        int bNetScore = valueToScore(bTotalDefense);
        int cNetScore = valueToScore(cTotalDefense);

        return (aNetScore + bNetScore + cNetScore);
    }

    //Used by calculate score to transform the "earnings" into actual "points" for the final score
    public static int valueToScore(int defenseValue){
        // Natural log damps large totals, so spreading defense over a, b and c scores higher than
        // piling it on one. Zero maps to 0; a total of 10 gives 300 * ln 11 ≈ 719.4, truncated to
        // 719.
        return (int) (300.0 * Math.log(defenseValue + 1));
    }

    public static double calculateWipeChance (int[] resources){
        int aTotalDefense = 0;
        int bTotalDefense = 0;
        int cTotalDefense = 0;
        for (int i = 0; i < resources.length; i++){
            aTotalDefense += (resources[i] * aDefense[i]);
            bTotalDefense += (resources[i] * bDefense[i]);
            cTotalDefense += (resources[i] * cDefense[i]);
        }

        int maximumDefense = aTotalDefense;

        if (bTotalDefense > maximumDefense){
            maximumDefense = bTotalDefense;
        }
        if (cTotalDefense > maximumDefense){
            maximumDefense = cTotalDefense;
        }

        // A top total of 35 gives 0.5; totals above 70 give a negative chance.
        return 1.0 - maximumDefense / 70.0;
    }

    public static void print2DArray(int [][] array){
        for (int i = 0; i < array.length; i++){
            printArray(array[i]);
        }
    }

    public static void printArray (int [] array){
        // The array must not be empty; length 0 indexes -1 and throws
        // ArrayIndexOutOfBoundsException.
        System.out.print("[");
            for (int i = 0; i < array.length - 1; i++) {    //Going all of the values except the last one
                System.out.print(array[i] + ", ");
            }   //Printing the last value
            System.out.print(array[array.length - 1]);
        System.out.println("]");
    }

    public static void printArray (double [] array){
        System.out.print("[");
        for (int i = 0; i < array.length - 1; i++) {    //Going all of the values except the last one
            System.out.print(array[i] + ", ");
        }   //Printing the last value
        System.out.print(array[array.length - 1]);
        System.out.println("]");
    }
}
