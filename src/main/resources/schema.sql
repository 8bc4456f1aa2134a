-- Schema and seed rows of the platform database (H2 in MODE=Oracle). H2 runs this script
-- itself on every connection pool start (INIT=RUNSCRIPT), so each statement can run again.

CREATE TABLE IF NOT EXISTS PrpDcurrency (
  CurrencyCode VARCHAR2(3) NOT NULL PRIMARY KEY,
  CurrencyCName VARCHAR2(30),
  CurrencyEName VARCHAR2(30),
  NewCurrencyCode VARCHAR2(3),
  AccBookCode VARCHAR2(10),
  ValidStatus VARCHAR2(1),
  Flag VARCHAR2(10)
);

CREATE TABLE IF NOT EXISTS PrpDuser (
  UserCode VARCHAR2(10) NOT NULL PRIMARY KEY,
  HrUserID VARCHAR2(20),
  UserName VARCHAR2(30),
  UserEName VARCHAR2(30),
  Password VARCHAR2(60),
  Seal VARCHAR2(10),
  PasswordSetDate DATE,
  PasswordExpireDate DATE,
  PasswdSetDate DATE,
  PasswdExpireDate DATE,
  ComCode VARCHAR2(10),
  MakeCom VARCHAR2(10),
  AccountCode VARCHAR2(10),
  Phone VARCHAR2(20),
  Mobile VARCHAR2(20),
  Address VARCHAR2(120),
  PostCode VARCHAR2(6),
  Email VARCHAR2(60),
  UserFlag VARCHAR2(10),
  LoginSystem VARCHAR2(20),
  NewUserCode VARCHAR2(10),
  ValidStatus VARCHAR2(1),
  ArticleCode VARCHAR2(10),
  Flag VARCHAR2(10),
  MaxOverDueCount INTEGER,
  MaxOverDueFee NUMBER(14,2)
);

CREATE TABLE IF NOT EXISTS UtiPlatConfig (
  SystemCode VARCHAR2(20) NOT NULL,
  ParamCode VARCHAR2(30) NOT NULL,
  Remark VARCHAR2(255),
  Flag VARCHAR2(10),
  PRIMARY KEY (SystemCode, ParamCode)
);

CREATE TABLE IF NOT EXISTS UtiOperateRec (
  OperateID VARCHAR2(20) NOT NULL PRIMARY KEY,
  IP VARCHAR2(40),
  RecLevel INTEGER,
  UserCode VARCHAR2(10),
  UserName VARCHAR2(30),
  SystemCode VARCHAR2(20),
  SystemName VARCHAR2(60),
  ModuleName VARCHAR2(60),
  OperateContext VARCHAR2(255),
  OperateTime VARCHAR2(20)
);

CREATE TABLE IF NOT EXISTS IpDictionary (
  IpAddress VARCHAR2(60) NOT NULL PRIMARY KEY,
  NetFlag VARCHAR2(10)
);

CREATE TABLE IF NOT EXISTS IpEnvironment (
  EnvironmentTypeCode VARCHAR2(10) NOT NULL PRIMARY KEY,
  EnvironmentTypeName VARCHAR2(60),
  IsMoreNetType VARCHAR2(1),
  DefaultNetType VARCHAR2(10),
  CreatorCode VARCHAR2(10),
  CreateTime DATE,
  UpdaterCode VARCHAR2(10),
  UpdateTime DATE,
  ValidStatus VARCHAR2(1)
);

CREATE TABLE IF NOT EXISTS IpServiceConfig (
  ServerType VARCHAR2(30) NOT NULL,
  EnvironmentTypeCode VARCHAR2(10) NOT NULL,
  NetFlag VARCHAR2(10) NOT NULL,
  ProteclType VARCHAR2(10),
  ServerIp VARCHAR2(60),
  ServerPort INTEGER,
  ApplicationName VARCHAR2(60),
  Methods VARCHAR2(60),
  AreaCode VARCHAR2(10),
  AppUserName VARCHAR2(30),
  AppPassword VARCHAR2(30),
  CreatorCode VARCHAR2(10),
  CreateTime DATE,
  UpdaterCode VARCHAR2(10),
  UpdateTime DATE,
  ValidStatus VARCHAR2(1),
  PRIMARY KEY (ServerType, EnvironmentTypeCode, NetFlag)
);

-- share A: tables PrpD[A-Z]* and PrpDa*, as their DB classes read and write them
CREATE ALIAS IF NOT EXISTS EMPTY_CLOB AS 'String emptyClob() { return ""; }';
CREATE SEQUENCE IF NOT EXISTS seq_prpdagreement;
CREATE SEQUENCE IF NOT EXISTS Seq_PrpDagentinterfaceLog;

CREATE TABLE IF NOT EXISTS PrpDAccPeriod (
  AccPeriod VARCHAR2(255),
  AccYear VARCHAR2(255),
  StartDate DATE,
  EndDate DATE,
  StateFlag VARCHAR2(255),
  PRIMARY KEY (AccPeriod)
);

CREATE TABLE IF NOT EXISTS PrpDAssessor (
  Code VARCHAR2(255),
  UpperCode VARCHAR2(255),
  Name VARCHAR2(255),
  TelNo VARCHAR2(255),
  Mobilephone VARCHAR2(255),
  Fax VARCHAR2(255),
  Email VARCHAR2(255),
  Address VARCHAR2(1000),
  PostCode VARCHAR2(255),
  Type VARCHAR2(255),
  Attribute VARCHAR2(255),
  Servicespecial VARCHAR2(1000),
  Certificate VARCHAR2(255),
  Accountnumber VARCHAR2(255),
  BankAccount VARCHAR2(255),
  ValidStatus VARCHAR2(255),
  StartDate DATE,
  HeadquartersAddress VARCHAR2(1000),
  Contact VARCHAR2(255),
  AccountName VARCHAR2(255),
  Remark VARCHAR2(1000),
  AgencyDescribed VARCHAR2(1000),
  PRIMARY KEY (Code)
);

CREATE TABLE IF NOT EXISTS PrpDAssessorRelation (
  BusinessTypeCode VARCHAR2(255),
  BusinessTypeName VARCHAR2(255),
  AreaCode VARCHAR2(255),
  AreaName VARCHAR2(255),
  Code VARCHAR2(255),
  PRIMARY KEY (BusinessTypeCode, AreaCode, Code)
);

CREATE TABLE IF NOT EXISTS PrpDAssessorValuation (
  Code VARCHAR2(255),
  "YEAR" VARCHAR2(255),
  CheckRate NUMBER(20,6),
  StartReportRate NUMBER(20,6),
  EndReportRate NUMBER(20,6),
  PreLossAlgebraRate NUMBER(20,6),
  PreLossAbsoluteRate NUMBER(20,6),
  DutyErrorRate NUMBER(20,6),
  Score NUMBER(20,6),
  PRIMARY KEY (Code, "YEAR")
);

CREATE TABLE IF NOT EXISTS PrpDCatastrophe (
  CatastropheCode VARCHAR2(255),
  CatastropheName VARCHAR2(255),
  UpperCode VARCHAR2(255),
  StartDate DATE,
  EndDate DATE,
  ValidArea VARCHAR2(255),
  PRIMARY KEY (CatastropheCode)
);

CREATE TABLE IF NOT EXISTS PrpDClaimAvg (
  ComCode VARCHAR2(255),
  RiskCode VARCHAR2(255),
  KindCode VARCHAR2(255),
  CaseAveragePaid NUMBER(20,6),
  UpdaterCode VARCHAR2(255),
  UpdateTime DATE,
  PRIMARY KEY (ComCode, RiskCode, KindCode)
);

CREATE TABLE IF NOT EXISTS PrpDComputerIDBundledUserCode (
  ComputerID VARCHAR2(255),
  UserCode VARCHAR2(255),
  CreateDate DATE,
  ValidDate DATE,
  InValidDate DATE,
  AuditUserCode VARCHAR2(255),
  ValidStatus VARCHAR2(255),
  PRIMARY KEY (ComputerID, UserCode)
);

CREATE TABLE IF NOT EXISTS PrpDComputerIDRegister (
  SerialID VARCHAR2(255),
  ComputerID VARCHAR2(255),
  UserCode VARCHAR2(255),
  Email VARCHAR2(255),
  CreateDate DATE,
  ValidDate DATE,
  InValidDate DATE,
  AuditUserCode VARCHAR2(255),
  RegRemark VARCHAR2(1000),
  AuditOpinion VARCHAR2(1000),
  CheckFlag VARCHAR2(255),
  PRIMARY KEY (SerialID)
);

CREATE TABLE IF NOT EXISTS PrpDEmergAssistor (
  FacilitatorCode VARCHAR2(255),
  FacilitatorCname VARCHAR2(255),
  FacilitatorEname VARCHAR2(255),
  InternalTel VARCHAR2(255),
  AbroadTel VARCHAR2(255),
  ContractEnd DATE,
  UpdaterCode VARCHAR2(255),
  UpdateTime DATE,
  PRIMARY KEY (FacilitatorCode)
);

CREATE TABLE IF NOT EXISTS PrpDFactory (
  FactoryCode VARCHAR2(255),
  FactoryType VARCHAR2(255),
  FactoryName VARCHAR2(255),
  ComCode VARCHAR2(255),
  ShortName VARCHAR2(255),
  RankCode VARCHAR2(255),
  Address VARCHAR2(1000),
  TelNo VARCHAR2(255),
  LinkName VARCHAR2(255),
  DiscountRate NUMBER(20,6),
  InvoiceName VARCHAR2(255),
  InputTime DATE,
  UpdateTime DATE,
  UpdaterCode VARCHAR2(255),
  ValidStatus VARCHAR2(255),
  PRIMARY KEY (FactoryCode)
);

CREATE TABLE IF NOT EXISTS PrpDLiabilityDesc (
  LiabDescCode VARCHAR2(255),
  LiabDescCName VARCHAR2(255),
  LiabDescEName VARCHAR2(255),
  ValidStatus VARCHAR2(255),
  ValidDate DATE,
  InvalidDate DATE,
  CreatorCode VARCHAR2(255),
  CreateTime DATE,
  UpdaterCode VARCHAR2(255),
  UpdateTime DATE,
  Remark VARCHAR2(1000),
  Flag VARCHAR2(255),
  PRIMARY KEY (LiabDescCode)
);

CREATE TABLE IF NOT EXISTS PrpDLiabilityLossRelate (
  LiabDescCode VARCHAR2(255),
  LossType VARCHAR2(255),
  LossCode VARCHAR2(255),
  LossDesc VARCHAR2(1000),
  ValidStatus VARCHAR2(255),
  ValidDate DATE,
  InvalidDate DATE,
  CreatorCode VARCHAR2(255),
  CreateTime DATE,
  UpdaterCode VARCHAR2(255),
  UpdateTime DATE,
  Remark VARCHAR2(1000),
  Flag VARCHAR2(255),
  PRIMARY KEY (LiabDescCode, LossType, LossCode)
);

CREATE TABLE IF NOT EXISTS PrpDMedical (
  ComCode VARCHAR2(255),
  Domicile VARCHAR2(255),
  LiabDetailCode VARCHAR2(255),
  StandardAmount NUMBER(20,6),
  ValidStatus VARCHAR2(255),
  PRIMARY KEY (ComCode, Domicile, LiabDetailCode)
);

CREATE TABLE IF NOT EXISTS PrpDOverPay (
  OverPayCode VARCHAR2(255),
  OverPayName VARCHAR2(255),
  UpperCode VARCHAR2(255),
  StartDate DATE,
  EndDate DATE,
  ValidArea VARCHAR2(255),
  PRIMARY KEY (OverPayCode)
);

CREATE TABLE IF NOT EXISTS PrpDPortIdentifier (
  PortCode VARCHAR2(255),
  IdentifierCode VARCHAR2(255),
  OperateCode VARCHAR2(255),
  OperateDate DATE,
  FirstFlag VARCHAR2(255),
  PRIMARY KEY (PortCode, IdentifierCode)
);

CREATE TABLE IF NOT EXISTS PrpDProductClass (
  ClassTypeCode VARCHAR2(255),
  ProductClassCode VARCHAR2(255),
  ProductClassCName VARCHAR2(255),
  ProductClassEName VARCHAR2(255),
  ValidStatus VARCHAR2(255),
  ValidDate DATE,
  InvalidDate DATE,
  CreatorCode VARCHAR2(255),
  CreateTime DATE,
  UpdaterCode VARCHAR2(255),
  UpdateTime DATE,
  Remark VARCHAR2(1000),
  Flag VARCHAR2(255),
  PRIMARY KEY (ClassTypeCode, ProductClassCode)
);

CREATE TABLE IF NOT EXISTS PrpDProductClassLevel (
  UpperClassTypeCode VARCHAR2(255),
  UpperProductClassCode VARCHAR2(255),
  ClassTypeCode VARCHAR2(255),
  ProductClassCode VARCHAR2(255),
  ValidStatus VARCHAR2(255),
  ValidDate DATE,
  InvalidDate DATE,
  CreatorCode VARCHAR2(255),
  CreateTime DATE,
  UpdaterCode VARCHAR2(255),
  UpdateTime DATE,
  Remark VARCHAR2(1000),
  Flag VARCHAR2(255),
  PRIMARY KEY (UpperClassTypeCode, UpperProductClassCode, ClassTypeCode, ProductClassCode)
);

CREATE TABLE IF NOT EXISTS PrpDProductClassType (
  ClassTypeCode VARCHAR2(255),
  ClassTypeCname VARCHAR2(255),
  ClassTypeEname VARCHAR2(255),
  Note VARCHAR2(1000),
  ValidStatus VARCHAR2(255),
  ValidDate DATE,
  InvalidDate DATE,
  CreatorCode VARCHAR2(255),
  CreateTime DATE,
  UpdaterCode VARCHAR2(255),
  UpdateTime DATE,
  Remark VARCHAR2(1000),
  Flag VARCHAR2(255),
  PRIMARY KEY (ClassTypeCode)
);

CREATE TABLE IF NOT EXISTS PrpDReleaseNotes (
  Version VARCHAR2(255),
  SysCode VARCHAR2(255),
  ReleaseDate DATE,
  NoteType VARCHAR2(255),
  EndUpdateData DATE,
  UpdateUserCode VARCHAR2(255),
  Content CLOB,
  ValidStatus VARCHAR2(255),
  PRIMARY KEY (Version, SysCode, ReleaseDate)
);

CREATE TABLE IF NOT EXISTS PrpDSectorUser (
  AgentComCode VARCHAR2(255),
  SectorCode VARCHAR2(255),
  UserCode VARCHAR2(255),
  ValidStatus VARCHAR2(255),
  PRIMARY KEY (AgentComCode, SectorCode, UserCode)
);

CREATE TABLE IF NOT EXISTS PrpDaccItem (
  AccItemCode VARCHAR2(255),
  PositiveCName VARCHAR2(255),
  PositiveEName VARCHAR2(255),
  ItemPlace VARCHAR2(255),
  NegativeCName VARCHAR2(255),
  NegativeEName VARCHAR2(255),
  AccYear VARCHAR2(255),
  NewAccItemCode VARCHAR2(255),
  ValidStatus VARCHAR2(255),
  OperatorCode VARCHAR2(255),
  OperatedTime VARCHAR2(255),
  Flag VARCHAR2(255),
  PRIMARY KEY (AccItemCode, AccYear)
);

CREATE TABLE IF NOT EXISTS PrpDaccount (
  ReinsCode VARCHAR2(255),
  SerialNo INTEGER,
  AccountName VARCHAR2(255),
  Addr VARCHAR2(255),
  Bank VARCHAR2(255),
  Currency VARCHAR2(255),
  Accounts VARCHAR2(255),
  StartDate DATE,
  EndDate DATE,
  ValidStatus VARCHAR2(255),
  Flag VARCHAR2(255),
  PRIMARY KEY (ReinsCode, SerialNo)
);

CREATE TABLE IF NOT EXISTS PrpDagent (
  AgentCode VARCHAR2(255),
  AgentName VARCHAR2(255),
  AddressName VARCHAR2(1000),
  PostCode VARCHAR2(255),
  AgentType VARCHAR2(255),
  PermitNo VARCHAR2(255),
  LinkerName VARCHAR2(255),
  BargainDate DATE,
  PhoneNumber VARCHAR2(255),
  FaxNumber VARCHAR2(255),
  ComCode VARCHAR2(255),
  HandlerCode VARCHAR2(255),
  UpperAgentCode VARCHAR2(255),
  NewAgentCode VARCHAR2(255),
  ValidStatus VARCHAR2(255),
  ArticleCode VARCHAR2(255),
  Flag VARCHAR2(255),
  AgentEName VARCHAR2(255),
  PermitFlag VARCHAR2(255),
  PrincipalName VARCHAR2(255),
  Email VARCHAR2(255),
  NetAddress VARCHAR2(255),
  Bank VARCHAR2(255),
  Account VARCHAR2(255),
  LowerViewFlag VARCHAR2(255),
  AgentShortName VARCHAR2(255),
  CreaterCode VARCHAR2(255),
  CreateTime VARCHAR2(255),
  UpdaterCode VARCHAR2(255),
  UpdateDate VARCHAR2(255),
  PermitCreateDate DATE,
  PermitEndDate DATE,
  SignedDate DATE,
  AgentLicenseNo VARCHAR2(255),
  IdentifyNo VARCHAR2(255),
  IdentifyType VARCHAR2(255),
  PRIMARY KEY (AgentCode)
);

CREATE TABLE IF NOT EXISTS PrpDagentCom (
  CentreCode VARCHAR2(255),
  CentreName VARCHAR2(255),
  UnitCode VARCHAR2(255),
  UnitName VARCHAR2(255),
  PRIMARY KEY (CentreCode, UnitCode)
);

CREATE TABLE IF NOT EXISTS PrpDagentHandler (
  AgentHandlerCode VARCHAR2(255),
  AgentHandlerName VARCHAR2(255),
  AgentCode VARCHAR2(255),
  StartDate DATE,
  EndDate DATE,
  ValidStatus VARCHAR2(255),
  Flag VARCHAR2(255),
  LocalFlag VARCHAR2(255),
  PRIMARY KEY (AgentHandlerCode)
);

CREATE TABLE IF NOT EXISTS PrpDagentRate (
  AgentCode VARCHAR2(255),
  RiskCode VARCHAR2(255),
  MaxCommission NUMBER(20,6),
  MaxValue1 NUMBER(20,6),
  MaxValue2 NUMBER(20,6),
  Amount1 NUMBER(20,6),
  Discount1 NUMBER(20,6),
  Amount2 NUMBER(20,6),
  Discount2 NUMBER(20,6),
  Amount3 NUMBER(20,6),
  Discount3 NUMBER(20,6),
  ValidStatus VARCHAR2(255),
  ValidDate DATE,
  Flag VARCHAR2(255),
  PRIMARY KEY (AgentCode, RiskCode, ValidDate)
);

CREATE TABLE IF NOT EXISTS PrpDagentRelateType (
  AgentCode VARCHAR2(255),
  AgentName VARCHAR2(255),
  AgentType VARCHAR2(255),
  AgentTypeName VARCHAR2(255),
  PRIMARY KEY (AgentCode, AgentType)
);

CREATE TABLE IF NOT EXISTS PrpDagentSharePer (
  AgreementNo VARCHAR2(255),
  RiskCode VARCHAR2(255),
  AgentCode VARCHAR2(255),
  AgentName VARCHAR2(255),
  FactoragePer NUMBER(20,6),
  PRIMARY KEY (AgreementNo, RiskCode, AgentCode)
);

CREATE TABLE IF NOT EXISTS PrpDagentText (
  AgentCode VARCHAR2(255),
  SerialNo INTEGER,
  LineNo BIGINT,
  Context VARCHAR2(4000),
  ValidDate DATE,
  Flag VARCHAR2(255),
  PRIMARY KEY (AgentCode, SerialNo, LineNo)
);

CREATE TABLE IF NOT EXISTS PrpDagentTypeView (
  AgentCode VARCHAR2(255),
  AgentName VARCHAR2(255),
  AddressName VARCHAR2(1000),
  PostCode VARCHAR2(255),
  AgentType VARCHAR2(255),
  PermitNo VARCHAR2(255),
  LinkerName VARCHAR2(255),
  BargainDate DATE,
  PhoneNumber VARCHAR2(255),
  FaxNumber VARCHAR2(255),
  ComCode VARCHAR2(255),
  HandlerCode VARCHAR2(255),
  UpperAgentCode VARCHAR2(255),
  NewAgentCode VARCHAR2(255),
  ValidStatus VARCHAR2(255),
  ArticleCode VARCHAR2(255),
  Flag VARCHAR2(255),
  AgentEName VARCHAR2(255),
  PermitFlag VARCHAR2(255),
  PrincipalName VARCHAR2(255),
  Email VARCHAR2(255),
  NetAddress VARCHAR2(255),
  Bank VARCHAR2(255),
  Account VARCHAR2(255),
  LowerViewFlag VARCHAR2(255),
  AgentShortName VARCHAR2(255),
  AgentTypeName VARCHAR2(255),
  CreaterCode VARCHAR2(255),
  CreateTime VARCHAR2(255),
  UpdaterCode VARCHAR2(255),
  UpdateDate VARCHAR2(255),
  OldAgentCode VARCHAR2(255),
  PRIMARY KEY (AgentCode)
);

CREATE TABLE IF NOT EXISTS PrpDagentidv (
  AgentIdvCode VARCHAR2(255),
  AgentIdvName VARCHAR2(255),
  FactoryType VARCHAR2(255),
  AgreementNo VARCHAR2(255),
  Maxoverduecount INTEGER,
  Maxoverduefee NUMBER(20,6),
  Planfee NUMBER(20,6),
  CreaterCode VARCHAR2(255),
  CreaterComCode VARCHAR2(255),
  CreaterTime VARCHAR2(255),
  UpdateCode VARCHAR2(255),
  UpdateComCode VARCHAR2(255),
  UpdateTime VARCHAR2(255),
  BlackState VARCHAR2(255),
  ValidStatus VARCHAR2(255),
  Remark VARCHAR2(1000),
  Flag VARCHAR2(255),
  PRIMARY KEY (AgentIdvCode)
);

CREATE TABLE IF NOT EXISTS PrpDagentinterfaceLog (
  Id VARCHAR2(255),
  Agentcode VARCHAR2(255),
  AgentName VARCHAR2(255),
  Companycode VARCHAR2(255),
  Addressname VARCHAR2(1000),
  Postcode VARCHAR2(255),
  Phonenumber VARCHAR2(255),
  Contact VARCHAR2(255),
  EnblankFlag VARCHAR2(255),
  AgentBatch VARCHAR2(255),
  WbakFlag VARCHAR2(255),
  Inputdate DATE,
  Outdate DATE,
  PRIMARY KEY (Id)
);

CREATE TABLE IF NOT EXISTS PrpDagreeDetail (
  AgentCode VARCHAR2(255),
  AgreementNo VARCHAR2(255),
  RiskCode VARCHAR2(255),
  TopCommission NUMBER(20,6),
  ClassCode VARCHAR2(255),
  Remark VARCHAR2(1000),
  TopValue1 NUMBER(20,6),
  TopValue2 NUMBER(20,6),
  Amount1 NUMBER(20,6),
  Discount1 NUMBER(20,6),
  Amount2 NUMBER(20,6),
  Discount2 NUMBER(20,6),
  Amount3 NUMBER(20,6),
  Discount3 NUMBER(20,6),
  ValidStatus VARCHAR2(255),
  Flag VARCHAR2(255),
  PRIMARY KEY (AgreementNo, RiskCode)
);

CREATE TABLE IF NOT EXISTS PrpDagreeDetailLog (
  AgentCode VARCHAR2(255),
  AgreementNo VARCHAR2(255),
  RiskCode VARCHAR2(255),
  TopCommission NUMBER(20,6),
  ClassCode VARCHAR2(255),
  Remark VARCHAR2(1000),
  Topvalue1 NUMBER(20,6),
  Topvalue2 NUMBER(20,6),
  Amount1 NUMBER(20,6),
  Discount1 NUMBER(20,6),
  Amount2 NUMBER(20,6),
  Discount2 NUMBER(20,6),
  Amount3 NUMBER(20,6),
  Discount3 NUMBER(20,6),
  Validstatus VARCHAR2(255),
  Flag VARCHAR2(255),
  InputCode VARCHAR2(255),
  InputDate DATE,
  PRIMARY KEY (AgentCode, RiskCode, InputDate)
);

CREATE TABLE IF NOT EXISTS PrpDagreeText (
  AgreementNo VARCHAR2(255),
  LineNo INTEGER,
  Context VARCHAR2(4000),
  Flag VARCHAR2(255),
  PRIMARY KEY (AgreementNo, LineNo)
);

CREATE TABLE IF NOT EXISTS PrpDagreement (
  AgreementNo VARCHAR2(255),
  ContractNo VARCHAR2(255),
  SignDate DATE,
  StartDate DATE,
  EndDate DATE,
  SettelCycle INTEGER,
  SettelDay INTEGER,
  ValidStatus VARCHAR2(255),
  ComCode VARCHAR2(255),
  LowerViewFlag VARCHAR2(255),
  OverDueDayCount INTEGER,
  OverDueDayCountSet INTEGER,
  CreaterCode VARCHAR2(255),
  CreateTime DATE,
  UpdaterCode VARCHAR2(255),
  UpdateDate DATE,
  MainAgentCode VARCHAR2(255),
  PRIMARY KEY (AgreementNo)
);

CREATE TABLE IF NOT EXISTS PrpDagreementDet (
  AgreementNo VARCHAR2(255),
  RiskCode VARCHAR2(255),
  StdFactorage NUMBER(20,6),
  SpeFactorageRule VARCHAR2(1000),
  PRIMARY KEY (AgreementNo, RiskCode)
);

CREATE TABLE IF NOT EXISTS PrpDagreementHdl (
  AgreementNo VARCHAR2(255),
  RiskCode VARCHAR2(255),
  HandlerCode VARCHAR2(255),
  HandlerName VARCHAR2(255),
  StartDate DATE,
  EndDate DATE,
  PerforPercentage NUMBER(20,6),
  ValidStatus VARCHAR2(255),
  Remark VARCHAR2(1000),
  PRIMARY KEY (AgreementNo, RiskCode, HandlerCode)
);

CREATE TABLE IF NOT EXISTS PrpDareaGroup (
  RiskCode VARCHAR2(255),
  ComCode VARCHAR2(255),
  AreaGroup VARCHAR2(255),
  Flag VARCHAR2(255),
  PRIMARY KEY (RiskCode, ComCode)
);

CREATE TABLE IF NOT EXISTS PrpDartItem (
  AccYear VARCHAR2(255),
  OptType VARCHAR2(255),
  AccType VARCHAR2(255),
  TreatyType VARCHAR2(255),
  AccItemCode VARCHAR2(255),
  AccItemName VARCHAR2(255),
  ItemCode VARCHAR2(255),
  ItemName VARCHAR2(255),
  ItemFlag VARCHAR2(255),
  VoucherType VARCHAR2(255),
  OperatorCode VARCHAR2(255),
  OperateDate DATE,
  ArticleFlag VARCHAR2(255),
  PRIMARY KEY (AccYear, OptType, AccType, TreatyType, AccItemCode, VoucherType, ArticleFlag)
);

CREATE TABLE IF NOT EXISTS PrpDarticle (
  AccYear VARCHAR2(255),
  OptType VARCHAR2(255),
  AccType VARCHAR2(255),
  ItemCode VARCHAR2(255),
  ArticleCode VARCHAR2(255),
  OperatorCode VARCHAR2(255),
  OperatedTime VARCHAR2(255),
  PRIMARY KEY (AccYear, OptType, AccType, ItemCode, ArticleCode)
);

-- share B: tables PrpDb* to PrpDh* and Prpdcarbrand

CREATE TABLE IF NOT EXISTS PrpDbusinessLine (
  BusinessLineCode VARCHAR2(255),
  BusinessLineName VARCHAR2(255),
  BusinessLineEName VARCHAR2(255),
  AccCode VARCHAR2(255),
  NewBusinessLineCode VARCHAR2(255),
  ValidStatus VARCHAR2(255),
  ValidDate DATE,
  InvalidDate DATE,
  CreatorCode VARCHAR2(255),
  CreateTime DATE,
  UpdaterCode VARCHAR2(255),
  UpdateTime DATE,
  Remark VARCHAR2(255),
  Flag VARCHAR2(255),
  PRIMARY KEY (BusinessLineCode)
);

CREATE TABLE IF NOT EXISTS PrpDcarBandGroup (
  ComCode VARCHAR2(255),
  CarBandGroupCode VARCHAR2(255),
  RiskCode VARCHAR2(255),
  KindCode VARCHAR2(255),
  UpperRate NUMBER(20,6),
  LowerRate NUMBER(20,6),
  StartDate DATE,
  EndDate DATE,
  OperateCode VARCHAR2(255),
  OperateDate DATE,
  Validstatus VARCHAR2(255),
  Remark VARCHAR2(255),
  Flag VARCHAR2(255),
  PRIMARY KEY (ComCode, CarBandGroupCode, RiskCode, KindCode)
);

CREATE TABLE IF NOT EXISTS PrpDcarFamily (
  FamilyID VARCHAR2(255),
  FamilyName VARCHAR2(255),
  TradeMarkID VARCHAR2(255),
  TradeMarkName VARCHAR2(255),
  ValidStatus VARCHAR2(255),
  Flag VARCHAR2(255),
  PRIMARY KEY (FamilyID)
);

CREATE TABLE IF NOT EXISTS PrpDcarGroup (
  GroupCode VARCHAR2(255),
  GroupName VARCHAR2(255),
  GroupType VARCHAR2(255),
  ValidStatus VARCHAR2(255),
  Remark VARCHAR2(255),
  Flag VARCHAR2(255),
  PRIMARY KEY (GroupCode)
);

CREATE TABLE IF NOT EXISTS PrpDcarGroupCoeff (
  GroupCode VARCHAR2(255),
  CarKind VARCHAR2(255),
  KindCode VARCHAR2(255),
  TableNo INTEGER,
  LineNo INTEGER,
  ValidStatus VARCHAR2(255),
  Flag VARCHAR2(255),
  PRIMARY KEY (GroupCode, KindCode, TableNo)
);

CREATE TABLE IF NOT EXISTS PrpDcarGroupRelate (
  GroupCode VARCHAR2(255),
  FamilyID VARCHAR2(255),
  FamilyName VARCHAR2(255),
  ValidStatus VARCHAR2(255),
  Flag VARCHAR2(255),
  PRIMARY KEY (GroupCode, FamilyID)
);

CREATE TABLE IF NOT EXISTS PrpDcarModel (
  ModelCode VARCHAR2(255),
  ShorthandCode VARCHAR2(255),
  ModelName VARCHAR2(255),
  CarModelSpellAb VARCHAR2(255),
  CarModelId VARCHAR2(255),
  AliasSpellAb VARCHAR2(255),
  AliasModelId VARCHAR2(255),
  AliasCode VARCHAR2(255),
  AliasName VARCHAR2(255),
  TheftClass VARCHAR2(255),
  DamagedClass VARCHAR2(255),
  CarBrand VARCHAR2(255),
  CarSeriesName VARCHAR2(255),
  CarKind VARCHAR2(255),
  CarStyle VARCHAR2(255),
  AbsFlag VARCHAR2(255),
  TheftProof VARCHAR2(255),
  AirbagCount INTEGER,
  ExHaustScale NUMBER(20,6),
  TonCount NUMBER(20,6),
  SeatMin BIGINT,
  SeatMax BIGINT,
  SeatCount BIGINT,
  PurchasePrice NUMBER(20,6),
  TransmissionType VARCHAR2(255),
  ProductStatus VARCHAR2(255),
  Factory VARCHAR2(255),
  CarYear VARCHAR2(255),
  RiskScope VARCHAR2(255),
  Coefficient1 VARCHAR2(255),
  Coefficient2 VARCHAR2(255),
  CountryCode VARCHAR2(255),
  ValidDate DATE,
  ValidStatus VARCHAR2(255),
  Remark VARCHAR2(255),
  RiskType VARCHAR2(255),
  DbRiskType VARCHAR2(255),
  StandardEquipment VARCHAR2(255),
  OptionalEquipment VARCHAR2(255),
  Flag VARCHAR2(255),
  Brand_Id VARCHAR2(255),
  Series_Id VARCHAR2(255),
  PRIMARY KEY (ModelCode)
);

CREATE TABLE IF NOT EXISTS PrpDcarModelAlias (
  AliasCode VARCHAR2(255),
  ModelCode VARCHAR2(255),
  AliasName VARCHAR2(255),
  PRIMARY KEY (AliasCode)
);

CREATE TABLE IF NOT EXISTS PrpDcarModelGroup (
  RiskCode VARCHAR2(255),
  KindCode VARCHAR2(255),
  RateTypeValue VARCHAR2(255),
  CarTypeGroupNo VARCHAR2(255),
  CarTypeGroupName VARCHAR2(255),
  ModelCode VARCHAR2(255),
  BrandName VARCHAR2(255),
  Flag VARCHAR2(255),
  ValidDate DATE,
  RatePeriod BIGINT,
  ValidStatus VARCHAR2(255),
  PRIMARY KEY (RiskCode, KindCode, RateTypeValue, CarTypeGroupNo, ModelCode, RatePeriod)
);

CREATE TABLE IF NOT EXISTS PrpDcarModelMid (
  ModelCode VARCHAR2(255),
  ShortHandCode VARCHAR2(255),
  CarKind VARCHAR2(255),
  CarStyle VARCHAR2(255),
  ModelName VARCHAR2(255),
  CarSeriesName VARCHAR2(255),
  SeatCount BIGINT,
  TonCount NUMBER(20,6),
  ExhaustScale NUMBER(20,6),
  Factory VARCHAR2(255),
  CountryCode VARCHAR2(255),
  PurchasePrice NUMBER(20,6),
  RiskScope VARCHAR2(255),
  ValidDate DATE,
  ValidStatus VARCHAR2(255),
  Remark VARCHAR2(255),
  Flag VARCHAR2(255),
  Coefficient1 NUMBER(20,6),
  Coefficient2 NUMBER(20,6),
  CarBrand VARCHAR2(255),
  CarYear VARCHAR2(255),
  FamilyID VARCHAR2(255),
  KindCode VARCHAR2(255),
  RateTypeValue INTEGER,
  CarTypeGroupNo INTEGER,
  TransFlag VARCHAR2(255),
  PRIMARY KEY (ModelCode, FamilyID, KindCode, RateTypeValue, CarTypeGroupNo)
);

CREATE TABLE IF NOT EXISTS PrpDcarModelNew (
  ModelCode VARCHAR2(255),
  ShortHandCode VARCHAR2(255),
  CarKind VARCHAR2(255),
  CarStyle VARCHAR2(255),
  ModelName VARCHAR2(255),
  CarSeriesName VARCHAR2(255),
  SeatCount BIGINT,
  TonCount NUMBER(20,6),
  ExhaustScale NUMBER(20,6),
  Factory VARCHAR2(255),
  CountryCode VARCHAR2(255),
  PurchasePrice NUMBER(20,6),
  RiskScope VARCHAR2(255),
  ValidDate DATE,
  ValidStatus VARCHAR2(255),
  Remark VARCHAR2(255),
  Flag VARCHAR2(255),
  Coefficient1 NUMBER(20,6),
  Coefficient2 NUMBER(20,6),
  CarBrand VARCHAR2(255),
  CarYear VARCHAR2(255),
  CarSeriesCode VARCHAR2(255),
  PRIMARY KEY (ModelCode)
);

CREATE TABLE IF NOT EXISTS Prpdcarbrand (
  Series_id VARCHAR2(255),
  Series_name VARCHAR2(255),
  Brand_id VARCHAR2(255),
  Brand_name VARCHAR2(255),
  Disabled_flag VARCHAR2(255),
  PRIMARY KEY (Series_id)
);

CREATE TABLE IF NOT EXISTS PrpDclass (
  ClassCode VARCHAR2(255),
  ClassName VARCHAR2(255),
  ClassEName VARCHAR2(255),
  AccCode VARCHAR2(255),
  NewClassCode VARCHAR2(255),
  BusinessLineCode VARCHAR2(255),
  ValidStatus VARCHAR2(255),
  ValidDate DATE,
  InvalidDate DATE,
  CreatorCode VARCHAR2(255),
  CreateTime DATE,
  UpdaterCode VARCHAR2(255),
  UpdateTime DATE,
  Remark VARCHAR2(255),
  Flag VARCHAR2(255),
  PRIMARY KEY (ClassCode)
);

CREATE TABLE IF NOT EXISTS PrpDclause (
  ClauseCode VARCHAR2(255),
  ClauseName VARCHAR2(255),
  Language VARCHAR2(255),
  Context CLOB,
  NewClauseCode VARCHAR2(255),
  ValidStatus VARCHAR2(255),
  ValidDate DATE,
  InvalidDate DATE,
  CreatorCode VARCHAR2(255),
  CreateTime DATE,
  UpdaterCode VARCHAR2(255),
  UpdateTime DATE,
  Remark VARCHAR2(255),
  Flag VARCHAR2(255),
  ClauseCodeType VARCHAR2(255),
  PRIMARY KEY (ClauseCode)
);

CREATE TABLE IF NOT EXISTS PrpDclauseKind (
  RiskCode VARCHAR2(255),
  ClauseType VARCHAR2(255),
  KindCode VARCHAR2(255),
  RelateKindCode VARCHAR2(255),
  Flag VARCHAR2(255),
  PRIMARY KEY (RiskCode, ClauseType, KindCode, RelateKindCode)
);

CREATE TABLE IF NOT EXISTS PrpDcode (
  CodeType VARCHAR2(255),
  CodeCode VARCHAR2(255),
  CodeCName VARCHAR2(255),
  CodeEName VARCHAR2(255),
  NewCodeCode VARCHAR2(255),
  ValidStatus VARCHAR2(255),
  Flag VARCHAR2(255),
  PRIMARY KEY (CodeType, CodeCode)
);

CREATE TABLE IF NOT EXISTS PrpDcodeRisk (
  CodeType VARCHAR2(255),
  CodeCode VARCHAR2(255),
  RiskCode VARCHAR2(255),
  PRIMARY KEY (CodeType, CodeCode, RiskCode)
);

CREATE TABLE IF NOT EXISTS PrpDcomAccount (
  ComCode VARCHAR2(255),
  AccountName VARCHAR2(255),
  Addr VARCHAR2(255),
  Bank VARCHAR2(255),
  Currency VARCHAR2(255),
  Accounts VARCHAR2(255),
  ValidStatus VARCHAR2(255),
  Flag VARCHAR2(255),
  PRIMARY KEY (ComCode, Currency)
);

CREATE TABLE IF NOT EXISTS PrpDcomAgent (
  ComCode VARCHAR2(255),
  AgentCode VARCHAR2(255),
  AgreementNo VARCHAR2(255),
  ComType VARCHAR2(255),
  ValidStatus VARCHAR2(255),
  PRIMARY KEY (ComCode, AgentCode, AgreementNo, ComType, ValidStatus)
);

CREATE TABLE IF NOT EXISTS PrpDcompany (
  ComCode VARCHAR2(255),
  ComCName VARCHAR2(255),
  ComEName VARCHAR2(255),
  AddressCName VARCHAR2(255),
  AddressEName VARCHAR2(255),
  PostCode VARCHAR2(255),
  PhoneNumber VARCHAR2(255),
  TaxNumber VARCHAR2(255),
  FaxNumber VARCHAR2(255),
  UpperComCode VARCHAR2(255),
  InsurerName VARCHAR2(255),
  ComAttribute VARCHAR2(255),
  ComType VARCHAR2(255),
  ComLevel VARCHAR2(255),
  Manager VARCHAR2(255),
  AccountLeader VARCHAR2(255),
  Cashier VARCHAR2(255),
  Accountant VARCHAR2(255),
  Remark VARCHAR2(255),
  NewComCode VARCHAR2(255),
  ValidStatus VARCHAR2(255),
  AcntUnit VARCHAR2(255),
  ArticleCode VARCHAR2(255),
  AccCode VARCHAR2(255),
  CenterFlag VARCHAR2(255),
  OuterPayCode VARCHAR2(255),
  InnerPayCode VARCHAR2(255),
  Flag VARCHAR2(255),
  WebAddress VARCHAR2(255),
  ServicePhone VARCHAR2(255),
  ReportPhone VARCHAR2(255),
  AgentCode VARCHAR2(255),
  AgreementNo VARCHAR2(255),
  SysAreaCode VARCHAR2(255),
  PrintComName VARCHAR2(255),
  PrintAddress VARCHAR2(255),
  PringPostCode VARCHAR2(255),
  PrintComEName VARCHAR2(255),
  PrintEAddress VARCHAR2(255),
  AgentInsFlag VARCHAR2(255),
  HrCompanyID VARCHAR2(255),
  AgentInsCom VARCHAR2(255),
  BelongComCode VARCHAR2(255),
  PRIMARY KEY (ComCode)
);

CREATE TABLE IF NOT EXISTS PrpDcompanyBank (
  Id VARCHAR2(255),
  ComCode VARCHAR2(255),
  CurrencyCode VARCHAR2(255),
  BankName VARCHAR2(255),
  Account VARCHAR2(255),
  AccountHolder VARCHAR2(255),
  ValidStatus VARCHAR2(255),
  PRIMARY KEY (Id)
);

CREATE TABLE IF NOT EXISTS PrpDcompanysub (
  Comcode VARCHAR2(255),
  Comclaimtype VARCHAR2(255),
  Priceratioupper NUMBER(20,6),
  Priceratiolower NUMBER(20,6),
  Localpriceflag VARCHAR2(255),
  Comsysarea VARCHAR2(255),
  Comlocalarea VARCHAR2(255),
  PRIMARY KEY (Comcode)
);

CREATE TABLE IF NOT EXISTS PrpDcustomer (
  CustomerCode VARCHAR2(255),
  ValidStatus VARCHAR2(255),
  PRIMARY KEY (CustomerCode)
);

CREATE TABLE IF NOT EXISTS PrpDcustomerGroup (
  CustomerCode VARCHAR2(255),
  VersionNo INTEGER,
  CustomerCName VARCHAR2(255),
  CustomerEName VARCHAR2(255),
  AddressCName VARCHAR2(255),
  AddressEName VARCHAR2(255),
  OrganizeCode VARCHAR2(255),
  IndustryCode VARCHAR2(255),
  BusinessSource VARCHAR2(255),
  BusinessRange VARCHAR2(255),
  BusinessSort VARCHAR2(255),
  EmployeeSum VARCHAR2(255),
  ShareHolderFlag VARCHAR2(255),
  RegistFund NUMBER(20,6),
  BusinessCode VARCHAR2(255),
  PossessNature VARCHAR2(255),
  RevenueCode VARCHAR2(255),
  LeaderName VARCHAR2(255),
  LeaderID VARCHAR2(255),
  TopLevelFlag VARCHAR2(255),
  UpperCode VARCHAR2(255),
  Bank VARCHAR2(255),
  Account VARCHAR2(255),
  PostAddress VARCHAR2(255),
  Postcode VARCHAR2(255),
  PhoneNumber VARCHAR2(255),
  FaxNumber VARCHAR2(255),
  NetAddress VARCHAR2(255),
  EmailAddress VARCHAR2(255),
  RegionCode VARCHAR2(255),
  LinkerName VARCHAR2(255),
  LinkerPhoneNumber VARCHAR2(255),
  LinkerMobile VARCHAR2(255),
  LinkerEmail VARCHAR2(255),
  CustomerKind VARCHAR2(255),
  CreditLevel VARCHAR2(255),
  BlackState VARCHAR2(255),
  VipFlag VARCHAR2(255),
  LowerViewFlag VARCHAR2(255),
  ComCode VARCHAR2(255),
  HandlerCode VARCHAR2(255),
  OperatorCode VARCHAR2(255),
  FirstDate DATE,
  UpdaterCode VARCHAR2(255),
  UpdateDate DATE,
  ValidStatus VARCHAR2(255),
  InvalidDate DATE,
  PRIMARY KEY (CustomerCode, VersionNo)
);

CREATE TABLE IF NOT EXISTS PrpDcustomerIdv (
  CustomerCode VARCHAR2(255),
  Password VARCHAR2(255),
  ShortHandCode VARCHAR2(255),
  CustomerCName VARCHAR2(255),
  CustomerEName VARCHAR2(255),
  AddressCName VARCHAR2(255),
  AddressEName VARCHAR2(255),
  IdentifyType VARCHAR2(255),
  IdentifyNumber VARCHAR2(255),
  CreditLevel VARCHAR2(255),
  Sex VARCHAR2(255),
  Age BIGINT,
  Health VARCHAR2(255),
  OccupationCode VARCHAR2(255),
  EducationCode VARCHAR2(255),
  Unit VARCHAR2(255),
  UnitAddress VARCHAR2(255),
  CustomerKind VARCHAR2(255),
  CustomerFlag VARCHAR2(255),
  PhoneNumber VARCHAR2(255),
  FaxNumber VARCHAR2(255),
  Mobile VARCHAR2(255),
  LinkAddress VARCHAR2(255),
  PostCode VARCHAR2(255),
  Pager VARCHAR2(255),
  Email VARCHAR2(255),
  Bank VARCHAR2(255),
  Account VARCHAR2(255),
  DeathDate DATE,
  BlackState VARCHAR2(255),
  NewCustomerCode VARCHAR2(255),
  ValidStatus VARCHAR2(255),
  ArticleCode VARCHAR2(255),
  Flag VARCHAR2(255),
  NetAddress VARCHAR2(255),
  LowerViewFlag VARCHAR2(255),
  HandlerCode VARCHAR2(255),
  OperatorCode VARCHAR2(255),
  InputDate DATE,
  UpdaterCode VARCHAR2(255),
  UpdateDate DATE,
  ComCode VARCHAR2(255),
  TopLevelFlag VARCHAR2(255),
  BirthDate DATE,
  PRIMARY KEY (CustomerCode)
);

CREATE TABLE IF NOT EXISTS PrpDcustomerPerson (
  CustomerCode VARCHAR2(255),
  VersionNo INTEGER,
  CustomerCName VARCHAR2(255),
  CustomerEName VARCHAR2(255),
  AddressCName VARCHAR2(255),
  AddressEName VARCHAR2(255),
  IdentifyType VARCHAR2(255),
  IdentifyNumber VARCHAR2(255),
  IdentifyNumber1 VARCHAR2(255),
  DateValid DATE,
  Gender VARCHAR2(255),
  BirthDate DATE,
  DeathDate DATE,
  Health VARCHAR2(255),
  Stature NUMBER(20,6),
  Weight NUMBER(20,6),
  Marriage VARCHAR2(255),
  EducationCode VARCHAR2(255),
  Nationality VARCHAR2(255),
  PhoneNumber VARCHAR2(255),
  FaxNumber VARCHAR2(255),
  Mobile VARCHAR2(255),
  LinkAddress VARCHAR2(255),
  Postcode VARCHAR2(255),
  Email VARCHAR2(255),
  NetAddress VARCHAR2(255),
  Bank VARCHAR2(255),
  Account VARCHAR2(255),
  Unit VARCHAR2(255),
  UnitAddress VARCHAR2(255),
  UnitPhoneNumber VARCHAR2(255),
  UnitPostcode VARCHAR2(255),
  UnitType VARCHAR2(255),
  DutyLevel VARCHAR2(255),
  DutyType VARCHAR2(255),
  OccupationCode VARCHAR2(255),
  HouseProperty VARCHAR2(255),
  LocalPoliceStation VARCHAR2(255),
  RoomAddress VARCHAR2(255),
  RoomPostcode VARCHAR2(255),
  RoomPhone VARCHAR2(255),
  SelfMonthIncome NUMBER(20,6),
  FamilyMonthIncome NUMBER(20,6),
  IncomeSource VARCHAR2(255),
  FamilySumQuantity BIGINT,
  SpouseName VARCHAR2(255),
  SpouseBornDate DATE,
  SpouseID VARCHAR2(255),
  SpouseUnit VARCHAR2(255),
  SpouseJobTitle VARCHAR2(255),
  SpouseUnitPhone VARCHAR2(255),
  CustomerKind VARCHAR2(255),
  CreditLevel VARCHAR2(255),
  BlacklistFlag VARCHAR2(255),
  VipFlag VARCHAR2(255),
  LowerViewFlag VARCHAR2(255),
  ComCode VARCHAR2(255),
  HandlerCode VARCHAR2(255),
  OperatorCode VARCHAR2(255),
  FirstDate DATE,
  UpdaterCode VARCHAR2(255),
  UpdateDate DATE,
  ValidStatus VARCHAR2(255),
  InvalidDate DATE,
  PRIMARY KEY (CustomerCode, VersionNo)
);

CREATE TABLE IF NOT EXISTS PrpDcustomerUnit (
  CustomerCode VARCHAR2(255),
  Password VARCHAR2(255),
  ShortHandCode VARCHAR2(255),
  CustomerCName VARCHAR2(255),
  CustomerEName VARCHAR2(255),
  AddressCName VARCHAR2(255),
  AddressEName VARCHAR2(255),
  PossessNature VARCHAR2(255),
  BusinessSource VARCHAR2(255),
  BusinessSort VARCHAR2(255),
  CustomerKind VARCHAR2(255),
  CustomerFlag VARCHAR2(255),
  OrganizeCode VARCHAR2(255),
  CreditLevel VARCHAR2(255),
  LeaderName VARCHAR2(255),
  PhoneNumber VARCHAR2(255),
  FaxNumber VARCHAR2(255),
  Mobile VARCHAR2(255),
  NetAddress VARCHAR2(255),
  EmailAddress VARCHAR2(255),
  PostAddress VARCHAR2(255),
  PostCode VARCHAR2(255),
  LinkerName VARCHAR2(255),
  Bank VARCHAR2(255),
  Account VARCHAR2(255),
  IndustryCode VARCHAR2(255),
  EconomyCode VARCHAR2(255),
  MeasureCode VARCHAR2(255),
  FatherCode VARCHAR2(255),
  SponsorName VARCHAR2(255),
  BusinessRange VARCHAR2(255),
  RegistFund NUMBER(20,6),
  RegionCode VARCHAR2(255),
  BlackState VARCHAR2(255),
  NewCustomerCode VARCHAR2(255),
  ValidStatus VARCHAR2(255),
  ArticleCode VARCHAR2(255),
  Flag VARCHAR2(255),
  CustomerShortName VARCHAR2(255),
  EmploySum VARCHAR2(255),
  ShareHolderFlag VARCHAR2(255),
  RevenueCode VARCHAR2(255),
  WordRiskRank VARCHAR2(255),
  LowerViewFlag VARCHAR2(255),
  HandlerCode VARCHAR2(255),
  OperatorCode VARCHAR2(255),
  InputDate DATE,
  UpdaterCode VARCHAR2(255),
  UpdateDate DATE,
  ComCode VARCHAR2(255),
  TopLevelFlag VARCHAR2(255),
  CareerRiskGrade VARCHAR2(255),
  PRIMARY KEY (CustomerCode)
);

CREATE TABLE IF NOT EXISTS PrpDcustomerVirtual (
  CustomerCode VARCHAR2(255),
  VersionNo INTEGER,
  CustomerCName VARCHAR2(255),
  CustomerEName VARCHAR2(255),
  LinkerName VARCHAR2(255),
  LinkerPhoneNumber VARCHAR2(255),
  LinkerAddress VARCHAR2(255),
  LinkerPostcode VARCHAR2(255),
  Remark VARCHAR2(255),
  ComCode VARCHAR2(255),
  HandlerCode VARCHAR2(255),
  OperatorCode VARCHAR2(255),
  FirstDate DATE,
  UpdaterCode VARCHAR2(255),
  UpdateDate DATE,
  ValidStatus VARCHAR2(255),
  InvalidDate DATE,
  PRIMARY KEY (CustomerCode, VersionNo)
);

CREATE TABLE IF NOT EXISTS PrpDdangerCarModel (
  ComCode VARCHAR2(255),
  CarBandCode VARCHAR2(255),
  CarBandName VARCHAR2(255),
  CarBandGroupCode VARCHAR2(255),
  CarBandGroupName VARCHAR2(255),
  ModelCode VARCHAR2(255),
  ModelName VARCHAR2(255),
  RiskCode VARCHAR2(255),
  KindCode VARCHAR2(255),
  UserYesrs BIGINT,
  RunMiles NUMBER(20,6),
  NodeNo BIGINT,
  StartDate DATE,
  EndDate DATE,
  OperateCode VARCHAR2(255),
  OperateDate DATE,
  ValidStatus VARCHAR2(255),
  Remark VARCHAR2(255),
  Flag VARCHAR2(255),
  PRIMARY KEY (ComCode, CarBandCode, ModelCode, RiskCode, KindCode, StartDate)
);

CREATE TABLE IF NOT EXISTS PrpDdbs (
  ComCode VARCHAR2(255),
  RiskCode VARCHAR2(255),
  PRIMARY KEY (ComCode, RiskCode)
);

CREATE TABLE IF NOT EXISTS PrpDdeductCond (
  RiskCode VARCHAR2(255),
  ClauseType VARCHAR2(255),
  KindCode VARCHAR2(255),
  DeductCondCode VARCHAR2(255),
  DeductCondName VARCHAR2(255),
  DeductRate NUMBER(20,6),
  Deductible NUMBER(20,6),
  ValidDate DATE,
  Flag VARCHAR2(255),
  DeductPeriod VARCHAR2(255),
  PRIMARY KEY (RiskCode, ClauseType, KindCode, DeductCondCode, DeductPeriod)
);

CREATE TABLE IF NOT EXISTS PrpDdeprecateRate (
  RiskCode VARCHAR2(255),
  ClauseType VARCHAR2(255),
  CarKindCode VARCHAR2(255),
  CarKindName VARCHAR2(255),
  PerYearRate NUMBER(20,6),
  PerMonthRate NUMBER(20,6),
  ValidStatus VARCHAR2(255),
  ValidDate DATE,
  InvalidDate DATE,
  CreatorCode VARCHAR2(255),
  CreateTime DATE,
  UpdaterCode VARCHAR2(255),
  UpdateTime DATE,
  Remark VARCHAR2(255),
  Flag VARCHAR2(255),
  PRIMARY KEY (RiskCode, ClauseType, CarKindCode)
);

CREATE TABLE IF NOT EXISTS PrpDexch (
  ExchDate DATE,
  Base INTEGER,
  BaseCurrency VARCHAR2(255),
  ExchCurrency VARCHAR2(255),
  ExchRate NUMBER(20,6),
  ValidStatus VARCHAR2(255),
  Flag VARCHAR2(255),
  PRIMARY KEY (ExchDate, BaseCurrency, ExchCurrency)
);

CREATE TABLE IF NOT EXISTS PrpDfactor (
  FactoryCode VARCHAR2(255),
  FactoryName VARCHAR2(255),
  FactoryTeamCode VARCHAR2(255),
  FactoryComCode VARCHAR2(255),
  FactoryType VARCHAR2(255),
  UserCode VARCHAR2(255),
  UserName VARCHAR2(255),
  TeamCode VARCHAR2(255),
  ComCode VARCHAR2(255),
  GradeTask VARCHAR2(255),
  BlackState VARCHAR2(255),
  StartDate DATE,
  EndDate DATE,
  ValidStatus VARCHAR2(255),
  Remark VARCHAR2(255),
  Flag VARCHAR2(255),
  PRIMARY KEY (FactoryCode)
);

CREATE TABLE IF NOT EXISTS PrpDfieldExt (
  RiskCode VARCHAR2(255),
  CodeType VARCHAR2(255),
  CodeCode VARCHAR2(255),
  CodeCName VARCHAR2(255),
  ColumnName VARCHAR2(255),
  DisplayName VARCHAR2(255),
  KeyFlag VARCHAR2(255),
  Flag VARCHAR2(255),
  PRIMARY KEY (CodeType, RiskCode, CodeCode, ColumnName)
);

CREATE TABLE IF NOT EXISTS PrpDgiveBack (
  SerialNo VARCHAR2(255),
  RiskCode VARCHAR2(255),
  ComCode VARCHAR2(255),
  StartDate DATE,
  InsuredYear INTEGER,
  EndDate DATE,
  GivebackStartDate DATE,
  GivebackEndDate DATE,
  ValidDate VARCHAR2(255),
  ValidDateType VARCHAR2(255),
  FunctionFlag VARCHAR2(255),
  UnitGivebackRate NUMBER(20,6),
  UnitGivebackFee NUMBER(20,6),
  GivebackType VARCHAR2(255),
  DisRate NUMBER(20,6),
  Commission NUMBER(20,6),
  TakeCommType VARCHAR2(255),
  Currency VARCHAR2(255),
  SpeGivebackFlag VARCHAR2(255),
  FormulaId VARCHAR2(255),
  UserCode VARCHAR2(255),
  InputDate DATE,
  Validstatus VARCHAR2(255),
  Remark VARCHAR2(255),
  Flag VARCHAR2(255),
  FullDateFlag VARCHAR2(255),
  PRIMARY KEY (SerialNo, RiskCode, ComCode, StartDate, InsuredYear)
);

CREATE SEQUENCE IF NOT EXISTS Seq_PrpDcompanyBank;

-- Oracle function of the given SQL (DBPrpDexch.findExchByNow): the rate from base to exch
-- currency on the given day, taken from the latest PrpDexch row dated on or before it
CREATE ALIAS IF NOT EXISTS get_exchrate AS $$
Double getExchrate(java.sql.Connection conn, String base, String exch, java.sql.Timestamp day) throws java.sql.SQLException {
    if (base != null && base.equals(exch)) {
        return 1.0;
    }
    java.sql.PreparedStatement ps = conn.prepareStatement(
        "SELECT ExchRate FROM PrpDexch WHERE BaseCurrency = ? AND ExchCurrency = ? AND ExchDate <= ? ORDER BY ExchDate DESC");
    try {
        ps.setString(1, base);
        ps.setString(2, exch);
        ps.setTimestamp(3, day);
        java.sql.ResultSet rs = ps.executeQuery();
        return rs.next() ? rs.getDouble(1) : null;
    } finally {
        ps.close();
    }
}
$$;

-- share E: the Uti tables (UtiPlatConfig and UtiOperateRec aside)
-- UtiGradeTask and UtiUserGradeTask have a column Value, a keyword to H2 2.x: the URLs set NON_KEYWORDS=VALUE

CREATE TABLE IF NOT EXISTS UtiAgentOperateConfig (
  MakeCom VARCHAR2(255),
  OperateCode VARCHAR2(255),
  ComCode VARCHAR2(255),
  Handler1Code VARCHAR2(255),
  RiskCode VARCHAR2(255),
  BusinessNature VARCHAR2(255),
  AgreeMentNo VARCHAR2(255),
  AgentCode VARCHAR2(255),
  ToCommission NUMBER(16,4),
  Priority INTEGER,
  Flag VARCHAR2(255),
  PRIMARY KEY (MakeCom, OperateCode, RiskCode)
);

CREATE TABLE IF NOT EXISTS UtiBulletin (
  BulletinID VARCHAR2(255),
  Title VARCHAR2(255),
  StartTime DATE,
  EndTime DATE,
  OperateCode VARCHAR2(255),
  InputTime DATE,
  Remark VARCHAR2(255),
  Flag VARCHAR2(255),
  PRIMARY KEY (BulletinID)
);

CREATE TABLE IF NOT EXISTS UtiBulletinContent (
  BulletinID VARCHAR2(255),
  SerialNo INTEGER,
  Context VARCHAR2(4000),
  Flag VARCHAR2(255),
  PRIMARY KEY (BulletinID, SerialNo)
);

CREATE TABLE IF NOT EXISTS UtiBulletinPopedom (
  BulletinID VARCHAR2(255),
  ValidUser VARCHAR2(255),
  Type VARCHAR2(255),
  PRIMARY KEY (BulletinID, ValidUser, Type)
);

CREATE TABLE IF NOT EXISTS UtiConfig (
  ConfigCode VARCHAR2(255),
  ConfigCName VARCHAR2(255),
  ConfigEName VARCHAR2(255),
  ConfigType VARCHAR2(255),
  ValueType VARCHAR2(255),
  ConfigValue VARCHAR2(255),
  ConfigTable VARCHAR2(255),
  ConfigSelectColomn1 VARCHAR2(255),
  ConfigSelectColomn2 VARCHAR2(255),
  ConfigSelectColomn3 VARCHAR2(255),
  ConfigWhereColomn VARCHAR2(255),
  ConfigWhereValue VARCHAR2(255),
  MessageType VARCHAR2(255),
  Remark VARCHAR2(255),
  Flag VARCHAR2(255),
  PRIMARY KEY (ConfigCode)
);

CREATE TABLE IF NOT EXISTS UtiDiscuss (
  DiscussID VARCHAR2(255),
  Title VARCHAR2(255),
  OperateCode VARCHAR2(255),
  InputTime DATE,
  SystemCode VARCHAR2(255),
  SystemName VARCHAR2(255),
  ModuleName VARCHAR2(255),
  BusinessNo VARCHAR2(255),
  Remark VARCHAR2(255),
  Flag VARCHAR2(255),
  PRIMARY KEY (DiscussID)
);

CREATE TABLE IF NOT EXISTS UtiDiscussContent (
  DiscussID VARCHAR2(255),
  SerialNo INTEGER,
  Context VARCHAR2(4000),
  Flag VARCHAR2(255),
  PRIMARY KEY (DiscussID, SerialNo)
);

CREATE TABLE IF NOT EXISTS UtiEmail (
  EmailID VARCHAR2(255),
  Title VARCHAR2(255),
  OperateCode VARCHAR2(255),
  InputTime DATE,
  SendFlag VARCHAR2(255),
  Remark VARCHAR2(255),
  Flag VARCHAR2(255),
  PRIMARY KEY (EmailID)
);

CREATE TABLE IF NOT EXISTS UtiEmailContent (
  EmailID VARCHAR2(255),
  SerialNo INTEGER,
  Context VARCHAR2(4000),
  Flag VARCHAR2(255),
  PRIMARY KEY (EmailID, SerialNo)
);

CREATE TABLE IF NOT EXISTS UtiEmailUser (
  EmailID VARCHAR2(255),
  UserCode VARCHAR2(255),
  Type VARCHAR2(255),
  PRIMARY KEY (EmailID, UserCode, Type)
);

CREATE TABLE IF NOT EXISTS UtiFile (
  FileName VARCHAR2(255),
  LineNo BIGINT,
  Text VARCHAR2(4000),
  PRIMARY KEY (FileName, LineNo)
);

CREATE TABLE IF NOT EXISTS UtiGrade (
  GradeCode VARCHAR2(255),
  GradeName VARCHAR2(255),
  GradeLevel VARCHAR2(255),
  Remark VARCHAR2(255),
  Flag VARCHAR2(255),
  PRIMARY KEY (GradeCode)
);

CREATE TABLE IF NOT EXISTS UtiGradeTask (
  GradeCode VARCHAR2(255),
  TaskCode VARCHAR2(255),
  Value VARCHAR2(255),
  Remark VARCHAR2(255),
  Flag VARCHAR2(255),
  PRIMARY KEY (GradeCode, TaskCode)
);

CREATE TABLE IF NOT EXISTS UtiGroup (
  GroupCode VARCHAR2(255),
  GroupName VARCHAR2(255),
  Remark VARCHAR2(255),
  Flag VARCHAR2(255),
  PRIMARY KEY (GroupCode)
);

CREATE TABLE IF NOT EXISTS UtiJfeeConfig (
  ComCode VARCHAR2(255),
  RiskCode VARCHAR2(255),
  ConfigCode VARCHAR2(255),
  ConfigValues VARCHAR2(4000),
  Flag VARCHAR2(255),
  PRIMARY KEY (ComCode, RiskCode, ConfigCode)
);

CREATE TABLE IF NOT EXISTS UtiJfeeConfigCondtion (
  ConditionID VARCHAR2(255),
  ConditionName VARCHAR2(255),
  ConditonType VARCHAR2(255),
  ConditonValue VARCHAR2(4000),
  Remark VARCHAR2(255),
  Flag VARCHAR2(255),
  PRIMARY KEY (ConditionID)
);

CREATE TABLE IF NOT EXISTS UtiJfeeConfigMain (
  MainID BIGINT,
  ClassCode VARCHAR2(255),
  RiskCode VARCHAR2(255),
  ComCode VARCHAR2(255),
  ValidDate DATE,
  AreaType VARCHAR2(255),
  JFeeConfigType VARCHAR2(255),
  TCOL1 VARCHAR2(255),
  TCOL2 VARCHAR2(255),
  TCOL3 VARCHAR2(255),
  OperatorCode VARCHAR2(255),
  OperateComCode VARCHAR2(255),
  OperatorDate DATE,
  ValidStatus VARCHAR2(255),
  Remark VARCHAR2(255),
  Flag VARCHAR2(255),
  PRIMARY KEY (MainID)
);

CREATE TABLE IF NOT EXISTS UtiJfeeConfigMainTrack (
  LogNo BIGINT,
  MainID BIGINT,
  ClassCode VARCHAR2(255),
  RiskCode VARCHAR2(255),
  ComCode VARCHAR2(255),
  ValidDate DATE,
  AreaType VARCHAR2(255),
  JFeeConfigType VARCHAR2(255),
  TCOL1 VARCHAR2(255),
  TCOL2 VARCHAR2(255),
  TCOL3 VARCHAR2(255),
  OperatorCode VARCHAR2(255),
  OperateComCode VARCHAR2(255),
  OperatorDate DATE,
  ValidStatus VARCHAR2(255),
  Remark VARCHAR2(255),
  Flag VARCHAR2(255),
  PRIMARY KEY (LogNo, MainID)
);

CREATE TABLE IF NOT EXISTS UtiJfeeConfigSub (
  SubID BIGINT,
  MainID BIGINT,
  ClassCode VARCHAR2(255),
  RiskCode VARCHAR2(255),
  ConditionValue1 VARCHAR2(255),
  ConditionType1 VARCHAR2(255),
  ConditionID2 VARCHAR2(255),
  ConditionSign2 VARCHAR2(255),
  ConditionValue2 VARCHAR2(255),
  ConditionID3 VARCHAR2(255),
  ConditionSign3 VARCHAR2(255),
  ConditionValue3 VARCHAR2(255),
  ConditionID4 VARCHAR2(255),
  ConditionSign4 VARCHAR2(255),
  ConditionValue4 VARCHAR2(255),
  ConditionID5 VARCHAR2(255),
  ConditionSign5 VARCHAR2(255),
  ConditionValue5 VARCHAR2(255),
  ConditionID6 VARCHAR2(255),
  ConditionSign6 VARCHAR2(255),
  ConditionValue6 VARCHAR2(255),
  ConditionID7 VARCHAR2(255),
  ConditionSign7 VARCHAR2(255),
  ConditionValue7 VARCHAR2(255),
  TCOL1 VARCHAR2(255),
  TCOL2 VARCHAR2(255),
  TCOL3 VARCHAR2(255),
  OperatorCode VARCHAR2(255),
  OperateComCode VARCHAR2(255),
  OperatorDate DATE,
  ValidDate DATE,
  ValidStatus VARCHAR2(255),
  Remark VARCHAR2(255),
  Flag VARCHAR2(255),
  PRIMARY KEY (SubID)
);

CREATE TABLE IF NOT EXISTS UtiJfeeConfigSubTrack (
  LogNo BIGINT,
  SubID BIGINT,
  MainID VARCHAR2(255),
  ClassCode VARCHAR2(255),
  RiskCode VARCHAR2(255),
  ConditionValue1 VARCHAR2(255),
  ConditionType1 VARCHAR2(255),
  ConditionID2 VARCHAR2(255),
  ConditionSign2 VARCHAR2(255),
  ConditionValue2 VARCHAR2(255),
  ConditionID3 VARCHAR2(255),
  ConditionSign3 VARCHAR2(255),
  ConditionValue3 VARCHAR2(255),
  ConditionID4 VARCHAR2(255),
  ConditionSign4 VARCHAR2(255),
  ConditionValue4 VARCHAR2(255),
  ConditionID5 VARCHAR2(255),
  ConditionSign5 VARCHAR2(255),
  ConditionValue5 VARCHAR2(255),
  ConditionID6 VARCHAR2(255),
  ConditionSign6 VARCHAR2(255),
  ConditionValue6 VARCHAR2(255),
  ConditionID7 VARCHAR2(255),
  ConditionSign7 VARCHAR2(255),
  ConditionValue7 VARCHAR2(255),
  TCOL1 VARCHAR2(255),
  TCOL2 VARCHAR2(255),
  TCOL3 VARCHAR2(255),
  OperatorCode VARCHAR2(255),
  OperateComCode VARCHAR2(255),
  OperatorDate DATE,
  ValidDate DATE,
  ValidStatus VARCHAR2(255),
  Remark VARCHAR2(255),
  Flag VARCHAR2(255),
  PRIMARY KEY (LogNo, SubID)
);

CREATE TABLE IF NOT EXISTS UtiKey (
  TableName VARCHAR2(255),
  FieldName VARCHAR2(255),
  FieldMeaning VARCHAR2(255),
  ColLength BIGINT,
  HeadID VARCHAR2(255),
  Flag VARCHAR2(255),
  PRIMARY KEY (TableName)
);

CREATE TABLE IF NOT EXISTS UtiMaxKeyNo (
  KeyCode VARCHAR2(255),
  KeyValue INTEGER,
  Remark VARCHAR2(255),
  Flag VARCHAR2(255),
  PRIMARY KEY (KeyCode)
);

CREATE TABLE IF NOT EXISTS UtiMenu (
  MenuID VARCHAR2(255),
  UpperMenuID VARCHAR2(255),
  MenuLevel INTEGER,
  SystemCode VARCHAR2(255),
  MenuCName VARCHAR2(255),
  MenuEName VARCHAR2(255),
  URL VARCHAR2(4000),
  Target VARCHAR2(255),
  DisplayNo INTEGER,
  Image VARCHAR2(255),
  ImageExpand VARCHAR2(255),
  ImageCollapse VARCHAR2(255),
  IconExpand VARCHAR2(255),
  IconCollapse VARCHAR2(255),
  TaskCode VARCHAR2(255),
  PermitRiskClass VARCHAR2(255),
  ExceptRiskCode VARCHAR2(255),
  ExceptRiskClass VARCHAR2(255),
  PermitRiskCode VARCHAR2(255),
  ValidStatus VARCHAR2(255),
  Remark VARCHAR2(255),
  Flag VARCHAR2(255),
  CheckClass VARCHAR2(255),
  PRIMARY KEY (MenuID)
);

CREATE TABLE IF NOT EXISTS UtiMenuStyle (
  SystemCode VARCHAR2(255),
  MenuLevel INTEGER,
  Image VARCHAR2(255),
  ImageExpand VARCHAR2(255),
  ImageCollapse VARCHAR2(255),
  IconExpand VARCHAR2(255),
  IconCollapse VARCHAR2(255),
  Remark VARCHAR2(255),
  Flag VARCHAR2(255),
  PRIMARY KEY (SystemCode, MenuLevel)
);

CREATE TABLE IF NOT EXISTS UtiMessage (
  MessageId BIGINT,
  MessageTitle VARCHAR2(255),
  MessageStartDate DATE,
  MessageStopDate DATE,
  MessageToUser VARCHAR2(255),
  MessageFromUser VARCHAR2(255),
  MessageDate DATE,
  MessageLevel VARCHAR2(255),
  MessageStatus VARCHAR2(255),
  MessageDesc VARCHAR2(255),
  MessageFlag VARCHAR2(255),
  PRIMARY KEY (MessageId)
);

CREATE TABLE IF NOT EXISTS UtiMessageContent (
  MessageId BIGINT,
  ContentID BIGINT,
  MessageContent VARCHAR2(4000),
  ContentFlag VARCHAR2(255),
  PRIMARY KEY (MessageId, ContentID)
);

CREATE TABLE IF NOT EXISTS UtiParam (
  ParamCode VARCHAR2(255),
  ParamDesc VARCHAR2(255),
  ParamType VARCHAR2(255),
  ModifyFlag VARCHAR2(255),
  ValidStatus VARCHAR2(255),
  Remark VARCHAR2(255),
  Flag VARCHAR2(255),
  PRIMARY KEY (ParamCode)
);

CREATE TABLE IF NOT EXISTS UtiPfield (
  FileName VARCHAR2(255),
  LabelNo VARCHAR2(255),
  FieldName VARCHAR2(255),
  SelFlag VARCHAR2(255),
  TabName VARCHAR2(255),
  Flag VARCHAR2(255),
  PRIMARY KEY (FileName, LabelNo)
);

CREATE TABLE IF NOT EXISTS UtiPlatConfigRule (
  SystemCode VARCHAR2(255),
  ParamCode VARCHAR2(255),
  SerialNo INTEGER,
  Rule VARCHAR2(4000),
  Flag VARCHAR2(255),
  PRIMARY KEY (SystemCode, ParamCode, SerialNo)
);

CREATE TABLE IF NOT EXISTS UtiPlst (
  FileName VARCHAR2(255),
  LabelNo VARCHAR2(255),
  FieldName VARCHAR2(255),
  FieldMeaning VARCHAR2(255),
  FieldFormat VARCHAR2(255),
  Flag VARCHAR2(255),
  PRIMARY KEY (FileName, LabelNo)
);

CREATE TABLE IF NOT EXISTS UtiProductAttr (
  AttrCode VARCHAR2(255),
  AttrName VARCHAR2(255),
  AttrType VARCHAR2(255),
  ReferTable VARCHAR2(255),
  ReferTableName VARCHAR2(255),
  ReferCodeType VARCHAR2(255),
  ReferCodeTypeName VARCHAR2(255),
  ValidStatus VARCHAR2(255),
  ValidDate DATE,
  InvalidDate DATE,
  CreatorCode VARCHAR2(255),
  CreateTime DATE,
  UpdaterCode VARCHAR2(255),
  UpdateTime DATE,
  Remark VARCHAR2(255),
  Flag VARCHAR2(255),
  PRIMARY KEY (AttrCode)
);

CREATE TABLE IF NOT EXISTS UtiProductAttrGroup (
  ClassCode VARCHAR2(255),
  AttrCode VARCHAR2(255),
  SerialNo INTEGER,
  ValidStatus VARCHAR2(255),
  ValidDate DATE,
  InvalidDate DATE,
  CreatorCode VARCHAR2(255),
  CreateTime DATE,
  UpdaterCode VARCHAR2(255),
  UpdateTime DATE,
  Remark VARCHAR2(255),
  Flag VARCHAR2(255),
  PRIMARY KEY (ClassCode, AttrCode)
);

CREATE TABLE IF NOT EXISTS UtiPrtCode (
  InstructType VARCHAR2(255),
  InstructCode VARCHAR2(255),
  PRIMARY KEY (InstructType, InstructCode)
);

CREATE TABLE IF NOT EXISTS UtiPrtPar (
  FileName VARCHAR2(255),
  LabelNo VARCHAR2(255),
  XPos BIGINT,
  YPos BIGINT,
  Len BIGINT,
  PRIMARY KEY (FileName, LabelNo)
);

CREATE TABLE IF NOT EXISTS UtiPsele (
  FileName VARCHAR2(255),
  OrderNo VARCHAR2(255),
  FieldName VARCHAR2(255),
  SelFlag VARCHAR2(255),
  TabName VARCHAR2(255),
  WhereClause VARCHAR2(4000),
  Flag VARCHAR2(255),
  PRIMARY KEY (FileName, OrderNo)
);

CREATE TABLE IF NOT EXISTS UtiPvalue (
  TtyName VARCHAR2(255),
  PRIMARY KEY (TtyName)
);

CREATE TABLE IF NOT EXISTS UtiRoute (
  ComCode VARCHAR2(255),
  ValidStatus VARCHAR2(255),
  PRIMARY KEY (ComCode)
);

CREATE TABLE IF NOT EXISTS UtiSystem (
  SystemCode VARCHAR2(255),
  SystemName VARCHAR2(255),
  Remark VARCHAR2(255),
  Flag VARCHAR2(255),
  PortalFlag VARCHAR2(255),
  ServerType VARCHAR2(255),
  PRIMARY KEY (SystemCode)
);

CREATE TABLE IF NOT EXISTS UtiTask (
  TaskCode VARCHAR2(255),
  ParentCode VARCHAR2(255),
  TaskName VARCHAR2(255),
  Remark VARCHAR2(255),
  Flag VARCHAR2(255),
  PRIMARY KEY (TaskCode)
);

CREATE TABLE IF NOT EXISTS UtiUserGrade (
  ComCode VARCHAR2(255),
  UserCode VARCHAR2(255),
  GradeCode VARCHAR2(255),
  InvalidDate DATE,
  ValidStatus VARCHAR2(255),
  Remark VARCHAR2(255),
  Flag VARCHAR2(255),
  PRIMARY KEY (ComCode, UserCode, GradeCode)
);

CREATE TABLE IF NOT EXISTS UtiUserGradePower (
  ComCode VARCHAR2(255),
  UserCode VARCHAR2(255),
  GradeCode VARCHAR2(255),
  SerialNo INTEGER,
  PermitComCode VARCHAR2(255),
  ExceptComCode VARCHAR2(255),
  PermitUserCode VARCHAR2(255),
  PermitRiskCode VARCHAR2(255),
  CodePermitComCode VARCHAR2(255),
  CodeExceptComCode VARCHAR2(255),
  CustomerPermitComCode VARCHAR2(255),
  CustomerExceptComCode VARCHAR2(255),
  ExceptUserCode VARCHAR2(255),
  PRIMARY KEY (ComCode, UserCode, GradeCode, SerialNo)
);

CREATE TABLE IF NOT EXISTS UtiUserGradeTask (
  ComCode VARCHAR2(255),
  UserCode VARCHAR2(255),
  GradeCode VARCHAR2(255),
  TaskCode VARCHAR2(255),
  Value VARCHAR2(255),
  Remark VARCHAR2(255),
  Flag VARCHAR2(255),
  PRIMARY KEY (ComCode, UserCode, GradeCode, TaskCode)
);

CREATE TABLE IF NOT EXISTS UtiUserMsgPath (
  SenderCode VARCHAR2(255),
  ReceiverCode VARCHAR2(255),
  OperatorCode VARCHAR2(255),
  OperatorName VARCHAR2(255),
  OperateTime VARCHAR2(255),
  Flag VARCHAR2(255),
  ValidStatus VARCHAR2(255),
  PRIMARY KEY (SenderCode, ReceiverCode)
);

CREATE TABLE IF NOT EXISTS UtiUwComboFactor (
  UwType VARCHAR2(255),
  ClassCode VARCHAR2(255),
  FactorCode VARCHAR2(255),
  SerialNo INTEGER,
  CodeType VARCHAR2(255),
  TypeName VARCHAR2(255),
  ValidStatus VARCHAR2(255),
  Flag VARCHAR2(255),
  PRIMARY KEY (UwType, ClassCode, FactorCode, CodeType)
);

CREATE TABLE IF NOT EXISTS UtiUwCondition (
  ComCode VARCHAR2(255),
  ModelNo INTEGER,
  NodeNo INTEGER,
  RiskCategoryCode VARCHAR2(255),
  RiskCode VARCHAR2(255),
  UwType VARCHAR2(255),
  ClassCode VARCHAR2(255),
  FactorCode VARCHAR2(255),
  FactorValueNo INTEGER,
  FactorValue VARCHAR2(255),
  Remark VARCHAR2(255),
  CreateTime VARCHAR2(255),
  ValidStatus VARCHAR2(255),
  PRIMARY KEY (ComCode, ModelNo, NodeNo, RiskCode, UwType, FactorCode, FactorValueNo)
);

CREATE TABLE IF NOT EXISTS UtiUwFactor (
  UwType VARCHAR2(255),
  RiskCategoryCode VARCHAR2(255),
  ClassCode VARCHAR2(255),
  FactorCode VARCHAR2(255),
  FactorName VARCHAR2(255),
  FactorAttr VARCHAR2(255),
  MultiSelectFlag VARCHAR2(255),
  IsCodeFlag VARCHAR2(255),
  ValidStatus VARCHAR2(255),
  ExampleValue VARCHAR2(4000),
  ValueDesc VARCHAR2(4000),
  Operator VARCHAR2(255),
  Remark VARCHAR2(255),
  PRIMARY KEY (UwType, ClassCode, FactorCode)
);

CREATE TABLE IF NOT EXISTS UtiUwLevel (
  UserCode VARCHAR2(255),
  ComCode VARCHAR2(255),
  RiskCode VARCHAR2(255),
  ModelNo BIGINT,
  NodeNo INTEGER,
  StartDate VARCHAR2(255),
  EndDate VARCHAR2(255),
  ValidStatus VARCHAR2(255),
  Flag VARCHAR2(255),
  UwType VARCHAR2(255),
  ClassCode VARCHAR2(255),
  PRIMARY KEY (UserCode, ComCode, ModelNo, NodeNo, UwType)
);

CREATE TABLE IF NOT EXISTS UtiUwUserCondition (
  ComCode VARCHAR2(255),
  ModelNo INTEGER,
  NodeNo INTEGER,
  RiskCategoryCode VARCHAR2(255),
  RiskCode VARCHAR2(255),
  UwType VARCHAR2(255),
  ClassCode VARCHAR2(255),
  FactorCode VARCHAR2(255),
  FactorValueNo INTEGER,
  FactorValue VARCHAR2(255),
  Remark VARCHAR2(255),
  CreateTime VARCHAR2(255),
  ValidStatus VARCHAR2(255),
  UserCode VARCHAR2(255),
  PRIMARY KEY (ComCode, ModelNo, NodeNo, RiskCode, UwType, FactorCode, FactorValueNo, UserCode)
);

-- Seed rows: the user who logs in, and the one environment (the system property
-- environmenTypeCode names it) with its services, every one on this machine.
MERGE INTO PrpDuser (UserCode, UserName, Password, ComCode, UserFlag, LoginSystem, ValidStatus, Email)
  KEY (UserCode) VALUES ('admin', 'Administrator', 'admin', '00000000', '00000000', 'platform', '1', 'admin@localhost');
MERGE INTO IpEnvironment (EnvironmentTypeCode, EnvironmentTypeName, IsMoreNetType, DefaultNetType, ValidStatus)
  KEY (EnvironmentTypeCode) VALUES ('DEV', 'Local', '0', '0', '1');
MERGE INTO IpDictionary (IpAddress, NetFlag) KEY (IpAddress) VALUES ('localhost', '0');
MERGE INTO IpDictionary (IpAddress, NetFlag) KEY (IpAddress) VALUES ('127.0.0.1', '0');
MERGE INTO IpServiceConfig (ServerType, EnvironmentTypeCode, NetFlag, ProteclType, ServerIp, ServerPort, ValidStatus)
  KEY (ServerType, EnvironmentTypeCode, NetFlag) VALUES ('powerUrl', 'DEV', '0', 'http://', 'localhost', 8080, '1');
